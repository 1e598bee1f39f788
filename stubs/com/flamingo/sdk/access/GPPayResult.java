// Stand-in for the channel SDK (sign-in and billing).
package com.flamingo.sdk.access;

public class GPPayResult {

    public int mErrCode;

    GPPayResult(int code) {
        mErrCode = code;
    }
}
