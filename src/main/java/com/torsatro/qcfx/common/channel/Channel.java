/*
 * Abstract base for a game channel. Subclasses supply the platform name, the real-name flag and
 * the init, login, logout, pay, role-report and exit operations, each reporting back through the
 * ChannelCallBackListener it is given. pay and reportRoleInfo take JSON in the OrderJsonBean and
 * RoleInfoJsonBean field layout. The lifecycle hooks are optional overrides that here only write
 * one debug log each under the Channel tag.
 */
package com.torsatro.qcfx.common.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import java.util.HashMap;

public abstract class Channel {

    private static final String TAG = "Channel";

    /**
     * The context is not kept here, so a subclass that needs it must store its own reference.
     */
    public Channel(Context context) {
    }

    public abstract String getSdkPlatform(Context context);

    public abstract void initChannel(String json);

    /**
     * ChannelImplTest passes null for the map and still expects init to succeed.
     */
    public abstract void init(Activity context, HashMap<String, Object> androidManifestHashMap, ChannelCallBackListener listener);

    public abstract void login(Activity activity, HashMap<String, Object> loginParamsHashMap, ChannelCallBackListener listener);

    public abstract void logout(Activity activity, ChannelCallBackListener listener);

    public abstract void pay(Activity activity, String json, ChannelCallBackListener listener);

    public abstract void reportRoleInfo(Activity activity, String json, ChannelCallBackListener listener);

    public abstract void exit(Activity activity, int keyCode, KeyEvent event, ChannelCallBackListener listener);

    public abstract boolean isNeedUploadRealNameInfo();

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
    }

    public void onStart(Activity activity) {
        Log.d(TAG, "onStart");
    }

    public void onResume(Activity activity) {
        Log.d(TAG, "onResume");
    }

    public void onPause(Activity activity) {
        Log.d(TAG, "onPause");
    }

    public void onStop(Activity activity) {
        Log.d(TAG, "onStop");
    }

    public void onRestart(Activity activity) {
        Log.d(TAG, "onRestart");
    }

    public void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult");
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult");
    }
}
