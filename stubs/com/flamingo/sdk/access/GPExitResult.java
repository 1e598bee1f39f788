// Stand-in for the channel SDK (sign-in and billing).
package com.flamingo.sdk.access;

public class GPExitResult {

    public int mResultCode;

    GPExitResult(int code) {
        mResultCode = code;
    }
}
