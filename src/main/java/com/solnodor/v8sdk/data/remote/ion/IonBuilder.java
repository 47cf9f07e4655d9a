/*
 * Holds the options for one named Ion instance and applies them when building it: a name
 * defaulting to "Ion", a log level defaulting to Log.WARN, and Stetho off by default. The with
 * methods return the builder for chaining, and build fetches the named instance, sets its logging
 * and may add Stetho middleware.
 */
package com.solnodor.v8sdk.data.remote.ion;

import android.content.Context;
import android.util.Log;

import com.koushikdutta.ion.Ion;

/**
 * Builds a configured Ion instance
 */
public class IonBuilder {

    private String name = "Ion";
    private int logLevel = Log.WARN;
    private boolean useStetho = false;

    public IonBuilder withName(String name) {
        this.name = name;
        return this;
    }

    public IonBuilder withLogLevel(int level) {
        logLevel = level;
        return this;
    }

    public IonBuilder withStetho(boolean stetho) {
        useStetho = stetho;
        return this;
    }

    public Ion build(Context context) {
        Ion ionInstance =  Ion.getInstance(context, name);
        ionInstance.configure().setLogging(name, logLevel);

        // Ion.getInstance can return the same instance for a name it has already seen, so this
        // check keeps repeated builds from stacking a second Stetho middleware.
        if (useStetho && !hasStethoMiddleware(ionInstance)) {
            ionInstance.getHttpClient().getMiddleware().add(new StethoMiddleware());
        }

        return ionInstance;
    }

    private static boolean hasStethoMiddleware(Ion ion) {
        for (Object middleware : ion.getHttpClient().getMiddleware()) {
            if (middleware instanceof StethoMiddleware) {
                return true;
            }
        }
        return false;
    }


}
