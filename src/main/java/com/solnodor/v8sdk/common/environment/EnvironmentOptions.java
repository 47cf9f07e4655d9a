package com.solnodor.v8sdk.common.environment;

/**
 * The server environment that the SDK talks to. It is stored by constant name.
 */
public class EnvironmentOptions {

    public enum Environment {
        PROD, STAGING, DEV
    }

    private final Environment environment;

    public EnvironmentOptions(Environment environment) {
        this.environment = environment;
    }

    public Environment getEnvironment() {
        return environment;
    }
}
