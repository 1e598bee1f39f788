/*
 * Payment outcome fixed at construction; ChannelImplTest expects SDK codes 0 and 4 to give SUCCESS
 * and CANCEL.
 */
package com.torsatro.qcfx.common.result;

public class PayResult {

    public enum Type {
        SUCCESS, CANCEL, FAILED
    }

    private final Type mType;

    public PayResult(Type type) {
        mType = type;
    }

    public Type getType() {
        return mType;
    }
}
