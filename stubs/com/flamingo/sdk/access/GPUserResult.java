// Stand-in for the channel SDK (sign-in and billing).
package com.flamingo.sdk.access;

public class GPUserResult {

    public int mErrCode;

    GPUserResult(int code) {
        mErrCode = code;
    }
}
