/*
 * Static pass-throughs returning the AAID, OAID or VAID straight from the given IdSupplier; each
 * call asks the supplier again, and nothing is cached.
 */
package com;

import com.bun.miitmdid.interfaces.IdSupplier;

public class Stack {

    public static String getAAID(IdSupplier supplier) {
        return supplier.getAAID();
    }

    public static String getOAID(IdSupplier supplier) {
        return supplier.getOAID();
    }

    public static String getVAID(IdSupplier supplier) {
        return supplier.getVAID();
    }
}
