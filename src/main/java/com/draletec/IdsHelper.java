/*
 * Requests device advertising identifiers through MdidSdkHelper and hands them to a
 * caller-supplied callback. getId stores the callback, then starts the SDK with this object as
 * listener. The SDK later calls OnSupport, which builds an IdsBean from the supplier's three ids
 * via Stack and forwards it. On API level 23 and below nothing is requested and only a log line is
 * written.
 */
package com.draletec;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.Stack;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class IdsHelper implements IIdentifierListener {

    private static String TAG = "oaid";

    /**
     * Set by getId before InitSdk runs and read by OnSupport, so a result delivered during InitSdk
     * still finds the callback.
     */
    private CallBack mCallBack;

    /**
     * Only writes a log line on API level 23 or lower; on newer versions it does nothing.
     */
    public static void attachBaseContext(Context base) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Log.d(TAG, "android版本6以下，不执行oaid获取");
        }
    }


    @Override
    public void OnSupport(boolean supported, IdSupplier idSupplier) {
        // No callback fires when the supplier is null or reports no support; the supported
        // argument itself is not consulted.
        if (idSupplier != null && idSupplier.isSupported()) {
            IdsBean bean = new IdsBean(Stack.getAAID(idSupplier), Stack.getOAID(idSupplier), Stack.getVAID(idSupplier));
            if (mCallBack != null) {
                mCallBack.OnOAIDAvalid(bean);
            }
        }
    }

    /**
     * Initialises the MSA SDK; the ids are delivered to the callback through OnSupport.
     */
    public void getId(Context context, CallBack callBack) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            mCallBack = callBack;
            int errCode = MdidSdkHelper.InitSdk(context, true, this);

            // Known init result codes are only logged by name; any other return value passes
            // through without a log line.
            if (errCode == 1008612) {
                Log.d(getClass().getSimpleName(), "return: ErrorCode.INIT_ERROR_DEVICE_NOSUPPORT");
            } else if (errCode == 1008613) {
                Log.d(getClass().getSimpleName(), "return: ErrorCode.INIT_ERROR_LOAD_CONFIGFILE");
            } else if (errCode == 1008611) {
                Log.d(getClass().getSimpleName(), "return: ErrorCode.INIT_ERROR_MANUFACTURER_NOSUPPORT");
            } else if (errCode == 1008614) {
                Log.d(getClass().getSimpleName(), "return: ErrorCode.INIT_ERROR_RESULT_DELAY");
            } else if (errCode == 1008615) {
                Log.d(getClass().getSimpleName(), "return: ErrorCode.INIT_HELPER_CALL_ERROR");
            }
        } else {
            Log.d(TAG, "android版本6以下，不执行oaid获取");
        }
    }

    public interface CallBack {
        void OnOAIDAvalid(IdsBean bean);
    }
}
