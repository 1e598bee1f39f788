// Stand-in for the channel SDK (sign-in and billing).
package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.Random;
import java.util.UUID;

public class GPApiFactory implements IGPApi {

    private static final String TAG = "GPApi";

    // Test settings: forced init code (null: 0 with appid and appkey, else 1), buy code
    // (1000, unpaid) and the player's exit choice (1 quits).
    public static Integer sInitCode;
    public static int sPayCode = 1000;
    public static int sExitCode = 0;

    public static void getGPApiForMarshmellow(Context context, Callback callback) {
        callback.onCallBack(new GPApiFactory());
    }

    private boolean mInited;
    private String mUin, mToken;
    private IGPSDKInnerEventObserver mObserver;

    @Override
    public void initSdk(Context context, String appId, String appKey, IGPSDKInitObsv obsv) {
        int code = sInitCode != null ? sInitCode : TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey) ? 1 : 0;
        mInited = code == 0;
        obsv.onInitFinish(new GPSDKInitResult(code));
    }

    @Override
    public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
        mObserver = observer;
    }

    @Override
    public void login(Activity activity, IGPUserObsv obsv) {
        // Signing in while signed in switches the account.
        if (mUin != null && mObserver != null) {
            mObserver.onSdkSwitchAccount();
        }
        mUin = mInited ? String.valueOf(new Random().nextInt(Integer.MAX_VALUE)) : null;
        mToken = mInited ? UUID.randomUUID().toString() : null;
        obsv.onFinish(new GPUserResult(mInited ? 0 : 1));
    }

    @Override
    public String getLoginUin() {
        return mUin;
    }

    @Override
    public String getLoginToken() {
        return mToken;
    }

    @Override
    public void logout() {
        mUin = null;
        mToken = null;
        if (mObserver != null) {
            mObserver.onSdkLogout();
        }
    }

    @Override
    public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
        Log.d(TAG, "buy: " + payment.mItemPrice + " " + payment.mItemOrigPrice + " " + payment.mRate);
        obsv.onPayFinish(new GPPayResult(sPayCode));
    }

    @Override
    public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv) {
        obsv.onUploadFinish(new GPUploadPlayerInfoResult(TextUtils.isEmpty(info.mPlayerId) ? 1 : 0));
    }

    @Override
    public void exit(IGPExitObsv obsv) {
        obsv.onExitFinish(new GPExitResult(sExitCode));
    }
}
