/*
 * Immutable set of start-up options for the SDK, built only through the nested Builder: chained
 * setters collect values, and build copies them into the private constructor. equals and hashCode
 * cover the same four fields, so equal parameter objects hash alike. A null selfUpdateListener
 * equals only another null.
 */
package com.solnodor.v8sdk.app.support;

import android.support.annotation.Nullable;

import com.solnodor.v8sdk.common.util.log.LogLevel;
import com.solnodor.v8sdk.update.SelfUpdateListener;

@SuppressWarnings({ "WeakerAccess", "unused" })
public class V8SdkParameters
{
    // V8SdkAppDelegate passes this to V8Log.setLogLevel at start-up.
    @LogLevel
    public final int logLevel;
    public final boolean enableV8MetricsAuditing;
    public final boolean isDebuggableBuild;
    // May be null; equals and hashCode both handle that case.
    public final SelfUpdateListener selfUpdateListener;

    private V8SdkParameters(@LogLevel int logLevel,
                            boolean enableV8MetricsAuditing,
                            boolean isDebuggableBuild,
                            @Nullable SelfUpdateListener selfUpdateListener)
    {
        this.logLevel = logLevel;
        this.enableV8MetricsAuditing = enableV8MetricsAuditing;
        this.isDebuggableBuild = isDebuggableBuild;
        this.selfUpdateListener = selfUpdateListener;
    }

    @Override
    public boolean equals(Object o)
    {
        boolean result = false;

        if (this == o)
        {
            result = true;
        }
        else if (o != null && getClass() == o.getClass())
        {
            V8SdkParameters that = (V8SdkParameters) o;

            boolean equal = logLevel == that.logLevel;
            equal = equal && enableV8MetricsAuditing == that.enableV8MetricsAuditing;
            equal = equal && isDebuggableBuild == that.isDebuggableBuild;

            // A non-null listener defers to its own equals, which also covers a null on the other
            // side; a null listener matches only a null.
            if (selfUpdateListener != null)
            {
                equal = equal && selfUpdateListener.equals(that.selfUpdateListener);
            }
            else if (that.selfUpdateListener != null)
            {
                equal = false;
            }

            result = equal;
        }

        return result;
    }

    @Override
    public int hashCode()
    {
        // Folds the fields with multiplier 31. For example, logLevel 4, auditing true, debug false
        // and no listener give 4, then 31·4+1 = 125, 31·125+0 = 3875, and 31·3875+0 = 120125.
        int result = logLevel;
        result = 31 * result + (enableV8MetricsAuditing ? 1 : 0);
        result = 31 * result + (isDebuggableBuild ? 1 : 0);
        result = 31 * result + (selfUpdateListener != null ? selfUpdateListener.hashCode() : 0);
        return result;
    }

    public static class Builder
    {
        /**
         * Defaults apply when a setter is not called: log level 4, both flags false, and no
         * listener.
         */
        @LogLevel
        private int logLevel = 4;
        private boolean enableV8MetricsAuditing = false;
        private boolean isDebugBuild = false;
        private SelfUpdateListener selfUpdateListener;

        public Builder(){}

        public Builder logLevel(@LogLevel int logLevel)
        {
            this.logLevel = logLevel;
            return this;
        }

        public Builder enableV8MetricsAuditing(boolean enableV8MetricsAuditing)
        {
            this.enableV8MetricsAuditing = enableV8MetricsAuditing;
            return this;
        }

        /**
         * Feeds the product's isDebuggableBuild field; only the name differs between builder and
         * product.
         */
        public Builder isDebugBuild(boolean isDebugBuild)
        {
            this.isDebugBuild = isDebugBuild;
            return this;
        }

        public Builder selfUpdateListener(@Nullable SelfUpdateListener selfUpdateListener)
        {
            this.selfUpdateListener = selfUpdateListener;
            return this;
        }

        /**
         * Each call creates a new instance, so one builder can produce several parameter objects.
         */
        public V8SdkParameters build()
        {
            return new V8SdkParameters(logLevel, enableV8MetricsAuditing, isDebugBuild, selfUpdateListener);
        }
    }
}
