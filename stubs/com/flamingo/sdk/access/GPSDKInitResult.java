// Stand-in for the channel SDK (sign-in and billing).
package com.flamingo.sdk.access;

public class GPSDKInitResult {

    public int mInitErrCode;

    GPSDKInitResult(int code) {
        mInitErrCode = code;
    }
}
