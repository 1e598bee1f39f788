/*
 * Maps the game's Channel contract onto the channel SDK's IGPApi. init reads appid and appkey from
 * an asset JSON, obtains the API object asynchronously and initialises it. Login, logout, pay,
 * role reporting and exit then all go through that stored mIGPApi. Results arrive on SDK observer
 * callbacks and are turned into LoginResult, PayResult and boolean reports on the listener saved
 * in init, not the listener passed to each method. So init has to finish before any other call;
 * the lifecycle overrides only delegate to Channel and log.
 */
package com.torsatro.gamesdk.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.flamingo.sdk.access.Callback;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPApi;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPSDKInnerEventObserver;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;
import com.google.gson.Gson;
import com.torsatro.qcfx.common.channel.Channel;
import com.torsatro.qcfx.common.channel.ChannelCallBackListener;
import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;
import com.torsatro.qcfx.common.utils.FileUtils;
import com.torsatro.qcfx.common.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ChannelImpl extends Channel {

    private static final String TAG = "果盘";

    /**
     * Null until the GPApiFactory callback in init runs; login, logout, pay, reportRoleInfo and
     * exit use it directly, so they depend on that callback having run.
     */
    private IGPApi mIGPApi;

    /**
     * Filled from qcfx_channel_params.json in init and still passed to initSdk when reading fails,
     * in which case it stays null.
     */
    private String appid;
    private String appkey;

    /**
     * Stored once in init and used by every result callback, including callbacks started by
     * methods that receive their own listener argument.
     */
    private ChannelCallBackListener mChannelCallBackListener;

    public ChannelImpl(Context context) {
        super(context);
    }

    @Override
    public String getSdkPlatform(Context context) {
        return "guopan1";
    }

    /**
     * Does nothing; this channel takes its configuration from the asset file read in init.
     */
    @Override
    public void initChannel(String json) {
    }

    @Override
    public void init(Activity context, HashMap<String, Object> androidManifestHashMap, ChannelCallBackListener listener) {
        mChannelCallBackListener = listener;
        // A missing file or key only prints the stack trace and shows a toast; SDK initialisation
        // below still runs with whatever appid and appkey hold.
        try {
            JSONObject jsonObject = FileUtils.readAssetAsJson(context, "qcfx_channel_params.json");
            appid = jsonObject.getString("appid");
            appkey = jsonObject.getString("appkey");
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "JSONException: qcfx_channel_params.json", Toast.LENGTH_SHORT).show();
        }
        // The API object arrives in a callback, so mIGPApi is assigned only inside it.
        GPApiFactory.getGPApiForMarshmellow(context, new Callback() {
            @Override
            public void onCallBack(IGPApi igpApi) {
                mIGPApi = igpApi;
                mIGPApi.initSdk(context, appid, appkey, new IGPSDKInitObsv() {
                    @Override
                    public void onInitFinish(GPSDKInitResult gpsdkInitResult) {
                        // Code 0 reports success and registers the inner-event observer; codes 1
                        // and 2 report failure, and any other code sends no init result at all.
                        if (gpsdkInitResult.mInitErrCode == 0) {
                            mChannelCallBackListener.onInitResult(true,"");
                            // Both SDK logout and account switch are reported as onLogout, so the
                            // game sees an account switch as a plain logout.
                            mIGPApi.setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {
                                @Override
                                public void onSdkLogout() {
                                    Log.d(TAG, "onLogout: ");
                                    mChannelCallBackListener.onLogout();
                                }
                                @Override
                                public void onSdkSwitchAccount() {
                                    Log.d(TAG, "onSwitchAccount: ");
                                    mChannelCallBackListener.onLogout();
                                }
                            });
                        } else if (gpsdkInitResult.mInitErrCode == 1 || gpsdkInitResult.mInitErrCode == 2) {
                            mChannelCallBackListener.onInitResult(false,"");
                        }
                    }
                });
            }
        });
    }

    @Override
    public void login(Activity activity, HashMap<String, Object> loginParamsHashMap, ChannelCallBackListener listener) {
        mIGPApi.login(activity, new IGPUserObsv() {
            @Override
            public void onFinish(GPUserResult result) {
                if (result.mErrCode == 0) {
                    // The token passed on is a JSON object with the keys game_uin and token,
                    // serialised by GsonUtils from the SDK's current login values.
                    Map<String, String> tokenMap = new HashMap<>();
                    tokenMap.put("game_uin", mIGPApi.getLoginUin());
                    tokenMap.put("token",mIGPApi.getLoginToken());
                    // The real-name values are fixed literals, type "1" and value "18", not read
                    // from the SDK.
                    Map<String, String> authenMap = new HashMap<>();
                    authenMap.put("type", "1");
                    authenMap.put("value", "18");
                    mChannelCallBackListener.onLoginResult(new LoginResult(GsonUtils.toJson(tokenMap), authenMap));
                } else {
                    mChannelCallBackListener.onLoginResult(new LoginResult(LoginResult.Type.FAILED));
                }
            }
        });
    }

    @Override
    public void logout(Activity activity, ChannelCallBackListener listener) {
        Log.d(TAG, "logout: ");
        // No listener call happens here; onLogout is raised only from the inner-event observer
        // registered in init.
        mIGPApi.logout();
    }

    @Override
    public void pay(Activity activity, String json, ChannelCallBackListener listener) {
        Log.d(TAG, "pay: " + json);
        // The order JSON must carry every field used below; a null or non-numeric price, original
        // price or rate throws from Float.parseFloat before buy is called.
        OrderJsonBean orderJsonBean = new Gson().fromJson(json, OrderJsonBean.class);
        GPSDKGamePayment payment = new GPSDKGamePayment();
        payment.mItemName = orderJsonBean.getmItemName();
        payment.mPaymentDes = orderJsonBean.getmPaymentDes();
        // Prices arrive in hundredths and are divided by 100, e.g. "1800" becomes 18.0; mRate
        // further down is parsed without scaling.
        payment.mItemPrice = Float.parseFloat(orderJsonBean.getmItemPrice())/100;
        payment.mItemOrigPrice = Float.parseFloat(orderJsonBean.getmItemOrigPrice())/100;
        payment.mItemId = orderJsonBean.getmItemId();
        payment.mSerialNumber = orderJsonBean.getmSerialNumber();
        payment.mCurrentActivity = activity;
        payment.mReserved = orderJsonBean.getmReserved();
        payment.mPlayerId = orderJsonBean.getmPlayerId();
        payment.mPlayerNickName = orderJsonBean.getmPlayerNickName();
        payment.mServerId = orderJsonBean.getmServerId();
        payment.mServerName = orderJsonBean.getmServerName();
        payment.mRate = Float.parseFloat(orderJsonBean.getmRate());
        mIGPApi.buy(payment, new IGPPayObsv() {
            @Override
            public void onPayFinish(GPPayResult gpPayResult) {
                // Only codes 0, 4 and 1000 map to success, cancel and failure; any other code
                // sends no pay result.
                switch (gpPayResult.mErrCode) {
                    case 0:
                        mChannelCallBackListener.onPayResult(new PayResult(PayResult.Type.SUCCESS));
                        break;
                    case 4:
                        mChannelCallBackListener.onPayResult(new PayResult(PayResult.Type.CANCEL));
                        break;
                    case 1000:
                        mChannelCallBackListener.onPayResult(new PayResult(PayResult.Type.FAILED));
                        break;
                }
            }
        });
    }

    @Override
    public void reportRoleInfo(Activity activity, String json, ChannelCallBackListener listener) {
        Log.d(TAG, "reportRoleInfo: " + json);
        RoleInfoJsonBean roleInfoJsonBean = new Gson().fromJson(json, RoleInfoJsonBean.class);

        GPSDKPlayerInfo playerInfo = new GPSDKPlayerInfo();
        playerInfo.mGameLevel = roleInfoJsonBean.getmGameLevel();
        playerInfo.mPlayerId = roleInfoJsonBean.getmPlayerId();
        playerInfo.mPlayerNickName = roleInfoJsonBean.getmPlayerNickName();
        playerInfo.mServerId = roleInfoJsonBean.getmServerId();
        playerInfo.mServerName = roleInfoJsonBean.getmServerName();
        playerInfo.mPartyName = roleInfoJsonBean.getmPartyName();
        playerInfo.mGameVipLevel = roleInfoJsonBean.getmGameVipLevel();
        playerInfo.mType = roleInfoJsonBean.getmType();
        playerInfo.mBalance = roleInfoJsonBean.getmBalance();
        mIGPApi.uploadPlayerInfo(playerInfo, new IGPUploadPlayerInfoObsv() {
            @Override
            public void onUploadFinish(GPUploadPlayerInfoResult result) {
                // Result code 0 reports success; every other code is reported as failure, both
                // with an empty message.
                if (result.mResultCode == 0) {
                    mChannelCallBackListener.onReportRoleInfo(true,"");
                } else {
                    mChannelCallBackListener.onReportRoleInfo(false,"");
                }
            }
        });
    }

    @Override
    public void exit(Activity activity, int keyCode, KeyEvent event, ChannelCallBackListener listener) {
        mIGPApi.exit(new IGPExitObsv() {
            @Override
            public void onExitFinish(GPExitResult gpExitResult) {
                // Only result code 1 ends the app, finishing the activity and then terminating the
                // process with System.exit(0); any other code leaves the game running.
                if (gpExitResult.mResultCode == 1) {
                    activity.finish();
                    System.exit(0);
                }
            }
        });
    }

    @Override
    public boolean isNeedUploadRealNameInfo() {
        return false;
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        super.onCreate(activity, savedInstanceState);
    }

    @Override
    public void onStart(Activity activity) {
        super.onStart(activity);
        Log.d(TAG, "onStart: ");
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        Log.d(TAG, "onResume: ");
    }

    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
        Log.d(TAG, "onPause: ");
    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
        Log.d(TAG, "onStop: ");
    }

    @Override
    public void onRestart(Activity activity) {
        super.onRestart(activity);
        Log.d(TAG, "onRestart: ");
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        Log.d(TAG, "onDestroy: ");
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }
}
