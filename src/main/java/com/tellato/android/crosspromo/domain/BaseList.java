package com.tellato.android.crosspromo.domain;

/**
 * An item of a list, known by its id.
 */
public class BaseList {
    /**
     * Boxed, so the id is null for an item whose id was never set.
     */
    protected Integer id;

    public Integer getId() {
        return id;
    }
}
