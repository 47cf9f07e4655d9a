/*
 * Immutable description of a PendingIntent (kind, request code, flags and intent), made only
 * through the nested Builder. build checks that an intent and a type were given, then the private
 * constructor snapshots the intent as an IntentInfo. PendingIntentCreator reads the public fields
 * to call the matching platform factory.
 */
package com.solnodor.v8sdk.common.alarms;

import android.content.Intent;

/**
 * PendingIntentInfo encapsulates all the data necessary to recreate a {@link android.app.PendingIntent}.
 *
 * These are intended to be created using {@link PendingIntentInfo.Builder}.
 */
public class PendingIntentInfo {

    public static final int SERVICE = 1;
    public static final int BROADCAST = 2;

    public final int requestCode;
    public final IntentInfo intentInfo;
    public final int flags;
    public final int type;

    private PendingIntentInfo(Builder builder) {
        requestCode = builder.requestCode;
        // The intent is copied into an IntentInfo at build time; this throws if any extra has an
        // unsupported type.
        intentInfo = new IntentInfo(builder.intent);
        flags = builder.flags;
        type = builder.type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PendingIntentInfo that = (PendingIntentInfo) o;

        // flags take no part in equality or hashing, so infos that differ only in flags compare
        // equal.
        return requestCode == that.requestCode &&
               type == that.type &&
               intentInfo.equals(that.intentInfo);
    }

    @Override
    public int hashCode() {
        int result = requestCode;
        result = 31 * result + intentInfo.hashCode();
        result = 31 * result + type;
        return result;
    }

    public static final class Builder {
        private static final int TYPE_NOT_SET = -1;
        private int requestCode;
        private Intent intent;
        private int flags;
        /**
         * -1 marks an unset type so build can reject it; requestCode and flags default to 0.
         */
        private int type = TYPE_NOT_SET;

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder intent(Intent intent) {
            this.intent = intent;
            return this;
        }

        public Builder flags(int flags) {

            this.flags = flags;

            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public PendingIntentInfo build() {
            if (intent == null) {
                throw new IllegalArgumentException("Intent cannot be null.");
            }
            // Any value but -1 passes, including codes that are neither SERVICE nor BROADCAST;
            // those fail later in PendingIntentCreator.create.
            if (type == TYPE_NOT_SET) {
                throw new IllegalArgumentException("PendingIntent type cannot be null.");
            }

            return new PendingIntentInfo(this);
        }
    }

}
