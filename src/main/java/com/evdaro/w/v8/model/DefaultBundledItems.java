package com.evdaro.w.v8.model;

import java.util.List;

/**
 * Holder whose items field receives the top-level items array of the bundled JSON; setItems
 * returns this so calls can be chained.
 */
public class DefaultBundledItems {
    List<BundledFeaturedItem> items;

    public List<BundledFeaturedItem> getItems() {
        return items;
    }

    public DefaultBundledItems setItems(List<BundledFeaturedItem> items) {
        this.items = items;
        return this;
    }
}
