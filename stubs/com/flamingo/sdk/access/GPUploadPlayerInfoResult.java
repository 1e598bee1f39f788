// Stand-in for the channel SDK (sign-in and billing).
package com.flamingo.sdk.access;

public class GPUploadPlayerInfoResult {

    public int mResultCode;

    GPUploadPlayerInfoResult(int code) {
        mResultCode = code;
    }
}
