package com.solnodor.v8sdk.data.model.mapper;

import java.util.Collection;

/**
 * Implementations must supply both overloads. EntityMapperAdapter gives null-returning defaults,
 * so a mapper can override just one.
 */
public interface EntityMapper<DataEntityType, DomainEntityType> {
    /**
     * Maps entity from data layer to entity in domain layer
     * @param dataEntity data layer entity
     * @return domain layer entity
     */
    DomainEntityType map(DataEntityType dataEntity);

    /**
     * Maps list of entities from data layer to list of entities in domain layer
     * @param dataEntities data layer entities
     * @return domain layer entities
     */
    Collection<DomainEntityType> map(Collection<DataEntityType> dataEntities);
}
