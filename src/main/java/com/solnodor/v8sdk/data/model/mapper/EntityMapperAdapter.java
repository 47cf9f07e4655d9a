/*
 * Gives both mapping methods a default body that returns null, so each subclass overrides only the
 * forms it uses.
 */
package com.solnodor.v8sdk.data.model.mapper;

import java.util.Collection;

public abstract class EntityMapperAdapter<Data, Domain> implements EntityMapper<Data, Domain> {
    @Override
    public Domain map(Data data) {
        return null;
    }

    @Override
    public Collection<Domain> map(Collection<Data> datas) {
        return null;
    }
}
