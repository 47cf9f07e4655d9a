package com.solnodor.v8sdk.common.util.log;

/**
 * An implementation of {@link BasicLogger} for the purpose of logging within the SDK.
 */
public class V8SdkLogger extends BasicLogger {
    /**
     * Tags come out as "V8_" plus the caller's tag, e.g. "V8_V8Core".
     */
    private static final String LOG_TAG_PREFIX = "V8";

    public V8SdkLogger() {
        super();
    }

    public V8SdkLogger(@LogLevel int logLevel) {
        super(logLevel);
    }

    @Override
    protected String getTagPrefix() {
        return LOG_TAG_PREFIX;
    }
}
