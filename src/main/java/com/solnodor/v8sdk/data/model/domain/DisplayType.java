/*
 * Layout modes that a slot or widget can use; the mappers fall back to DEFAULT.
 */
package com.solnodor.v8sdk.data.model.domain;

public enum DisplayType {
    GRID,
    ROTATIONAL,
    STATIC,
    NESTED,
    DEFAULT;
}
