/*
 * Assertion-free walkthrough that drives ChannelImpl through a whole session in order: platform
 * query, lifecycle and device ids, then init, login, role report, pay, logout and exit. It acts as
 * its own listener and prints every callback.
 */
package com.torsatro.gamesdk.channel;

import android.app.Activity;

import com.draletec.IdsHelper;
import com.torsatro.qcfx.common.channel.ChannelCallBackListener;
import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelExample implements ChannelCallBackListener {

    @Override
    public void onInitResult(boolean success, String msg) {
        System.out.println("init: " + success);
    }

    @Override
    public void onLoginResult(LoginResult result) {
        System.out.println("login: " + result.getType() + " token " + result.getToken() + " authen " + result.getAuthen());
    }

    @Override
    public void onLogout() {
        System.out.println("logout event");
    }

    @Override
    public void onPayResult(PayResult result) {
        System.out.println("pay: " + result.getType());
    }

    @Override
    public void onReportRoleInfo(boolean success, String msg) {
        System.out.println("reportRoleInfo: " + success);
    }

    @Test
    public void main() {
        // setup() runs create, start and resume, so the activity is live before the channel gets
        // it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChannelImpl channel = new ChannelImpl(activity);
        System.out.println("platform: " + channel.getSdkPlatform(activity));
        System.out.println("needs real-name upload: " + channel.isNeedUploadRealNameInfo());
        channel.onCreate(activity, null);
        channel.onResume(activity);
        // Same attachBaseContext-then-getId order as IdsHelperTest.
        IdsHelper.attachBaseContext(activity);
        new IdsHelper().getId(activity, bean -> System.out.println("ids: aaid " + bean.getAaid() + " oaid " + bean.getOaid() + " vaid " + bean.getVaid()));
        // Init goes first, since ChannelImplTest shows login failing after a failed init.
        channel.init(activity, null, this);
        channel.login(activity, null, this);
        channel.reportRoleInfo(activity, "{\"mPlayerId\":\"p1\",\"mGameLevel\":\"12\"}", this);
        // Prices travel as strings; going by ChannelImplTest, "600" and "800" reach the SDK as 6.0
        // and 8.0.
        channel.pay(activity, "{\"mItemName\":\"60 gems\",\"mItemPrice\":\"600\",\"mItemOrigPrice\":\"800\",\"mRate\":\"10\"}", this);
        channel.logout(activity, this);
        channel.exit(activity, 4, null, this);
        // False with the default exit code 0; with code 1, exit would also call System.exit and
        // end the run.
        System.out.println("exit: finishing " + activity.isFinishing());
        channel.onPause(activity);
        channel.onDestroy(activity);
    }
}
