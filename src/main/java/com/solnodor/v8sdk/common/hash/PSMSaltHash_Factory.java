/*
 * Singleton Dagger factory: its one enum constant hands out a new PSMSaltHash on every get().
 */
package com.solnodor.v8sdk.common.hash;

import dagger.internal.Factory;

public enum  PSMSaltHash_Factory implements Factory<PSMSaltHash> {
    INSTANCE;

    @Override
    public PSMSaltHash get() {
        return new PSMSaltHash();
    }

    public static Factory<PSMSaltHash> create() {
        return INSTANCE;
    }

}
