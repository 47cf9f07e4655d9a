/*
 * Launchable item that adds promotion data: an alternate id, a large image, a display timer, a
 * category, a short description and a rating. Its identity is the inherited id, which equality,
 * hashing and getPackageName all read. Two items with the same id are therefore equal, whatever
 * their other fields hold.
 */
package com.solnodor.v8sdk.data.model.domain;

import android.support.annotation.NonNull;

public class FeaturedItem extends LaunchableItem {
    String alternateId;
    String bigImageUri;
    long displayTimerMillis;
    String category;
    String shortDesc;
    float rating;

    public FeaturedItem(LaunchType launchType, String packageName, String alternateId, String title,
                        String onClickUri, String iconUri, String bigImageUri, long displayTimerMillis
            , String category, String shortDesc, float rating) {
        // The id falls back to alternateId when packageName is null. For example, packageName null
        // and alternateId "a1" give the id "a1", which getPackageName then returns.
        super(launchType, packageName == null ? alternateId : packageName, onClickUri, title, iconUri);
        this.alternateId = alternateId;
        this.bigImageUri = bigImageUri;
        this.displayTimerMillis = displayTimerMillis;
        this.category = category;
        this.shortDesc = shortDesc;
        this.rating = rating;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FeaturedItem that = (FeaturedItem) o;

        // Compares only ids, which matches hashCode below, so duplicates in a hash set collapse to
        // one item.
        return getId().equals(that.getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    @Override
    public String toString() {
        // Returns the title, so anything that prints the item shows its name.
        return getTitle();
    }

    public String getPackageName() {
        return getId();
    }

    public String getAlternateId() {
        return alternateId;
    }

    public String getBigImageUri() {
        return bigImageUri;
    }

    public long getDisplayTimerMillis() {
        return displayTimerMillis;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public float getRating() {
        return rating;
    }

    public String getCategory() {
        return category;
    }

    public void setBigImageUri(@NonNull String bigImageUri) {
        // The annotation is only a hint to tools; this runtime check is what rejects null.
        if (bigImageUri == null)
            throw new IllegalArgumentException("BigImageUri can't be null");
        this.bigImageUri = bigImageUri;
    }
}
