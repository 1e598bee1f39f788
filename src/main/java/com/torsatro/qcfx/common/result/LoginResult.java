/*
 * Login outcome: the token-and-authen constructor always means SUCCESS, while the Type constructor
 * leaves token and authen null, so read getType first.
 */
package com.torsatro.qcfx.common.result;

import java.util.Map;

public class LoginResult {

    public enum Type {
        SUCCESS, FAILED
    }

    private final Type mType;
    private String mToken;
    private Map<String, String> mAuthen;

    /**
     * In ChannelImplTest the token is a JSON object string holding game_uin and token.
     */
    public LoginResult(String token, Map<String, String> authen) {
        mType = Type.SUCCESS;
        mToken = token;
        mAuthen = authen;
    }

    public LoginResult(Type type) {
        mType = type;
    }

    public Type getType() {
        return mType;
    }

    public String getToken() {
        return mToken;
    }

    public Map<String, String> getAuthen() {
        return mAuthen;
    }
}
