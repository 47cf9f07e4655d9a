/*
 * Stateless Dagger factory held as a single enum constant. create always returns INSTANCE, yet
 * each get() builds a new SlotMapMapper.
 */
package com.solnodor.v8sdk.data.model.mapper;

import dagger.internal.Factory;

public enum SlotMapMapper_Factory implements Factory<SlotMapMapper> {
    INSTANCE;

    @Override
    public SlotMapMapper get() {
        return new SlotMapMapper();
    }

    public static Factory<SlotMapMapper> create() {
        return INSTANCE;
    }
}
