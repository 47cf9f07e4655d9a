/*
 * Runs SDK start-up for the application. It sets the log level and initializes the SDK with the
 * given parameters. On a first run only, it queues an identifier request on the executor and later
 * runs the first-run handler when that request reports back. SingleRunUtil records under
 * FIRST_APP_CREATE_TAG whether this first-run step has already happened.
 */
package com.solnodor.v8sdk.app.support;

import com.solnodor.v8sdk.app.support.handler.FirstRunHandler;
import com.solnodor.v8sdk.app.support.initializer.V8SdkInitializer;
import com.solnodor.v8sdk.common.carrier.SprintIdentifierResponseListener;
import com.solnodor.v8sdk.common.carrier.SprintIdentifierResponseRunnable;
import com.solnodor.v8sdk.common.executor.AsyncExecutor;
import com.solnodor.v8sdk.common.util.SingleRunUtil;
import com.solnodor.v8sdk.common.util.V8Log;

import javax.inject.Inject;

@SuppressWarnings({ "WeakerAccess", "unused" })
public class V8SdkAppDelegate implements SprintIdentifierResponseListener
{

    // Key that is both checked and set in SingleRunUtil; a different value would not see a flag
    // recorded under this one.
    private static final String FIRST_APP_CREATE_TAG = "APP_DELEGATE_FIRST_CREATE";
    private V8SdkInitializer v8SdkInitializer;
    private FirstRunHandler firstRunHandler;
    private SingleRunUtil singleRunUtil;
    private SprintIdentifierResponseRunnable responseRunnable;
    private AsyncExecutor asyncExecutor;

    @Inject
    public V8SdkAppDelegate(V8SdkInitializer v8SdkInitializer, SingleRunUtil singleRunUtil, SprintIdentifierResponseRunnable responseRunnable,
                            FirstRunHandler firstRunHandler, AsyncExecutor asyncExecutor)
    {
        this.v8SdkInitializer = v8SdkInitializer;
        this.firstRunHandler = firstRunHandler;
        this.singleRunUtil = singleRunUtil;
        this.responseRunnable = responseRunnable;
        this.asyncExecutor = asyncExecutor;
    }

    public void onCreate(V8SdkParameters v8SdkParams)
    {
        V8Log.setLogLevel(v8SdkParams.logLevel);

        v8SdkInitializer.init(v8SdkParams);

        // Check if it is FRE
        if (!singleRunUtil.hasBeenDone(FIRST_APP_CREATE_TAG))
        {
            // Request the Sprint identifier only once
            responseRunnable.setListener(this);
            // The listener is set before execution, so the completion callback always has this
            // delegate to call.
            asyncExecutor.execute(responseRunnable);

            // The flag is set right after queuing, not on completion, so a later onCreate never
            // repeats the request, even if this one does not finish.
            singleRunUtil.setHasBeenDone(FIRST_APP_CREATE_TAG);
        }
    }

    @Override
    public void onSprintIdentifierResponseComplete()
    {
        // Reached through the listener registered in onCreate, so the first-run handling follows
        // the identifier request.
        firstRunHandler.handle();
    }
}
