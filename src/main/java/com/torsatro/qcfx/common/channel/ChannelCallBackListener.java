/*
 * Callbacks through which a Channel reports results; onLogout carries no data, and ChannelImplTest
 * expects it both on logout and on an account switch.
 */
package com.torsatro.qcfx.common.channel;

import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;

public interface ChannelCallBackListener {

    void onInitResult(boolean success, String msg);

    void onLoginResult(LoginResult result);

    void onLogout();

    void onPayResult(PayResult result);

    void onReportRoleInfo(boolean success, String msg);
}
