// Stand-in for the MSA device-id SDK.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.UUID;

public class MdidSdkHelper {

    // This device's ids, made once per run: oaid, vaid, aaid.
    private static final String[] IDS = {UUID.randomUUID().toString(), UUID.randomUUID().toString(), UUID.randomUUID().toString()};

    // Test settings: whether ids are supported, and an error code for InitSdk.
    public static boolean sSupported = true;
    public static int sErrorCode = 0;

    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        if (sErrorCode != 0) {
            return sErrorCode;
        }
        boolean supported = sSupported;
        listener.OnSupport(supported, new IdSupplier() {
            @Override
            public boolean isSupported() {
                return supported;
            }

            @Override
            public String getOAID() {
                return IDS[0];
            }

            @Override
            public String getVAID() {
                return IDS[1];
            }

            @Override
            public String getAAID() {
                return IDS[2];
            }
        });
        return 0;
    }
}
