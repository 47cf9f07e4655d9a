package com.solnodor.v8sdk.core.support.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.solnodor.v8sdk.common.alarms.JsonParcelable;

import java.util.UUID;

/**
 * Encapsulates arguments to a feed update request.
 */
public class FeedUpdateRequest implements JsonParcelable {

    /**
     * Creates a request for a regular, scheduled feed update.
     * @return A request for a scheduled feed update.
     */
    public static FeedUpdateRequest scheduledFeedUpdate() {
        // Waits until the update is due, and keeps retrying on failure up to the attempt limit in
        // FeedUpdater.
        return new Builder()
                .forceIfNotDue(false)
                .forceRefreshContent(false)
                .retryOnFail(true)
                .build();
    }

    /**
     * Creates a request for a polled feed update. It runs even if the update isn't due yet,
     * and is not retried on fail.
     * @return A request for a polled feed update.
     */
    public static FeedUpdateRequest pollFeedUpdate() {
        return new Builder()
                .forceIfNotDue(true)
                .forceRefreshContent(false)
                .retryOnFail(false)
                .build();
    }

    /**
     * Creates a request for a one-off update. This type of request will update immediately,
     * regardless of when the next scheduled update is.
     * @return A request for a one-off feed update.
     */
    public static FeedUpdateRequest oneOff() {
        // Returns exactly the same flags as pollFeedUpdate(). Changing either method changes both
        // kinds of request.
        return pollFeedUpdate();
    }

    /**
     * Same as {@link #oneOff()}, but gets retried on fail.
     * See {@link #oneOff()} for more information.
     * @return A request for a one-off feed update.
     */
    public static FeedUpdateRequest oneOffWithRetry() {
        return new Builder()
                .forceIfNotDue(true)
                .forceRefreshContent(false)
                .retryOnFail(true)
                .build();
    }

    /**
     * Creates a request for a one-off update that also forces the content to be refreshed.
     * @return A request for a one-off, forced-content-refresh feed update.
     */
    public static FeedUpdateRequest fullyForced() {
        return new Builder()
                .forceIfNotDue(true)
                .forceRefreshContent(true)
                .retryOnFail(false)
                .build();
    }

    /**
     * Same as {@link #fullyForced()}, but gets retried on fail.
     * See {@link #fullyForced()} for more information.
     * @return A request for a fully forced feed update.
     */
    public static FeedUpdateRequest fullyForcedWithRetry() {
        return new Builder()
                .forceIfNotDue(true)
                .forceRefreshContent(true)
                .retryOnFail(true)
                .build();
    }

    /**
     * These three flags are fixed once the request is built. Only numAttempts changes later.
     */
    private boolean forceIfNotDue;
    private boolean forceRefreshContent;
    private boolean retryOnFail;
    private long id;
    /**
     * Starts at 0, because the builder never sets it. FeedUpdater increments it before each
     * attempt, so the first attempt makes it 1.
     */
    private int numAttempts;

    private FeedUpdateRequest(Builder builder) {
        this.forceIfNotDue = builder.forceIfNotDue;
        this.forceRefreshContent = builder.forceRefreshContent;
        this.retryOnFail = builder.retryOnFail;
        // This is the int hash of a random UUID widened to long, so the id always lies in the int
        // range. Distinct requests are not guaranteed distinct ids.
        this.id = UUID.randomUUID().hashCode();
    }

    public boolean forceIfNotDue() {
        return forceIfNotDue;
    }

    public boolean forceRefreshContent() {
        return forceRefreshContent;
    }

    public boolean retryOnFail() {
        return retryOnFail;
    }

    public long getId() {
        return id;
    }

    public int getNumberOfAttempts() {
        return numAttempts;
    }

    /**
     * The count changes equals() and hashCode(). Do not keep a request that is still being
     * attempted as a key in a hash collection.
     */
    public void incrementNumberOfAttempts() {
        numAttempts++;
    }

    @Override
    public String toString() {
        return "FeedUpdateRequest{" +
                "forceIfNotDue=" + forceIfNotDue +
                ", forceRefreshContent=" + forceRefreshContent +
                ", retryOnFail=" + retryOnFail +
                ", id=" + id +
                ", numAttempts=" + numAttempts +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FeedUpdateRequest that = (FeedUpdateRequest) o;

        // numAttempts is part of equality, so the same request before and after an attempt
        // compares unequal.
        return forceIfNotDue == that.forceIfNotDue
                && forceRefreshContent == that.forceRefreshContent
                && retryOnFail == that.retryOnFail
                && id == that.id
                && numAttempts == that.numAttempts;
    }

    @Override
    public int hashCode() {
        int result = (forceIfNotDue ? 1 : 0);
        result = 31 * result + (forceRefreshContent ? 1 : 0);
        result = 31 * result + (retryOnFail ? 1 : 0);
        // Folds the high and low 32 bits of the id into the hash, following the usual
        // Long.hashCode pattern.
        result = 31 * result + (int) (id ^ (id >>> 32));
        result = 31 * result + numAttempts;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as single bytes. The parcel constructor must read the fields back
        // in exactly this order.
        dest.writeByte(this.forceIfNotDue ? (byte) 1 : (byte) 0);
        dest.writeByte(this.forceRefreshContent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.retryOnFail ? (byte) 1 : (byte) 0);
        dest.writeLong(this.id);
        dest.writeInt(this.numAttempts);
    }

    public static final Parcelable.Creator<FeedUpdateRequest> CREATOR
            = new Parcelable.Creator<FeedUpdateRequest>() {
        @Override
        public FeedUpdateRequest createFromParcel(Parcel source) {
            return new FeedUpdateRequest(source);
        }

        @Override
        public FeedUpdateRequest[] newArray(int size) {
            return new FeedUpdateRequest[size];
        }
    };

    /**
     * Must mirror writeToParcel. Any nonzero byte reads as true.
     */
    protected FeedUpdateRequest(Parcel in) {
        this.forceIfNotDue = in.readByte() != 0;
        this.forceRefreshContent = in.readByte() != 0;
        this.retryOnFail = in.readByte() != 0;
        this.id = in.readLong();
        this.numAttempts = in.readInt();
    }

    @Override
    public String toJson() {
        // Gson serialises the private fields by reflection, so renaming a field changes the JSON
        // keys, numAttempts included.
        return new Gson().toJson(this);
    }

    /**
     * Builder for {@link FeedUpdateRequest}.
     */
    public static final class Builder {
        /**
         * Every flag defaults to false when its setter is not called.
         */
        private boolean forceIfNotDue;
        private boolean forceRefreshContent;
        private boolean retryOnFail;

        public Builder() {}

        public Builder forceIfNotDue(boolean forceIfNotDue) {
            this.forceIfNotDue = forceIfNotDue;
            return this;
        }

        public Builder forceRefreshContent(boolean forceRefreshContent) {
            this.forceRefreshContent = forceRefreshContent;
            return this;
        }

        public Builder retryOnFail(boolean retryOnFail) {
            this.retryOnFail = retryOnFail;
            return this;
        }

        public FeedUpdateRequest build() {
            return new FeedUpdateRequest(this);
        }
    }
}
