/*
 * Builds V8SdkAppDelegate instances for Dagger from five providers, one for each constructor
 * argument. The constructor, or the static create, stores the providers. Each get call then asks
 * every provider for a value and passes the values to the delegate constructor in its parameter
 * order, so each call yields a new delegate.
 */
package com.solnodor.v8sdk.app.support;

import com.solnodor.v8sdk.app.support.handler.FirstRunHandler;
import com.solnodor.v8sdk.app.support.initializer.V8SdkInitializer;
import com.solnodor.v8sdk.common.carrier.SprintIdentifierResponseRunnable;
import com.solnodor.v8sdk.common.executor.AsyncExecutor;
import com.solnodor.v8sdk.common.util.SingleRunUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class V8SdkAppDelegate_Factory implements Factory<V8SdkAppDelegate>
{
    private final Provider<V8SdkInitializer> v8SdkInitializerProvider;

    private final Provider<SingleRunUtil> singleRunUtilProvider;

    private final Provider<SprintIdentifierResponseRunnable> responseRunnableProvider;

    private final Provider<FirstRunHandler> firstRunHandlerProvider;

    private final Provider<AsyncExecutor> asyncExecutorProvider;

    public V8SdkAppDelegate_Factory(
        Provider<V8SdkInitializer> v8SdkInitializerProvider,
        Provider<SingleRunUtil> singleRunUtilProvider,
        Provider<SprintIdentifierResponseRunnable> responseRunnableProvider,
        Provider<FirstRunHandler> firstRunHandlerProvider,
        Provider<AsyncExecutor> asyncExecutorProvider)
    {
        // These asserts run only when Java assertions are enabled; otherwise a null provider shows
        // up as a NullPointerException on the first get.
        assert v8SdkInitializerProvider != null;
        this.v8SdkInitializerProvider = v8SdkInitializerProvider;
        assert singleRunUtilProvider != null;
        this.singleRunUtilProvider = singleRunUtilProvider;
        assert responseRunnableProvider != null;
        this.responseRunnableProvider = responseRunnableProvider;
        assert firstRunHandlerProvider != null;
        this.firstRunHandlerProvider = firstRunHandlerProvider;
        assert asyncExecutorProvider != null;
        this.asyncExecutorProvider = asyncExecutorProvider;
    }

    @Override
    public V8SdkAppDelegate get()
    {
        // Argument order follows V8SdkAppDelegate's constructor: initializer, run-once util,
        // response runnable, first-run handler, executor.
        return new V8SdkAppDelegate(
            v8SdkInitializerProvider.get(),
            singleRunUtilProvider.get(),
            responseRunnableProvider.get(),
            firstRunHandlerProvider.get(),
            asyncExecutorProvider.get());
    }

    /**
     * Same as the constructor, but typed as the Factory interface so callers depend only on get.
     */
    public static Factory<V8SdkAppDelegate> create(
        Provider<V8SdkInitializer> v8SdkInitializerProvider,
        Provider<SingleRunUtil> singleRunUtilProvider,
        Provider<SprintIdentifierResponseRunnable> responseRunnableProvider,
        Provider<FirstRunHandler> firstRunHandlerProvider,
        Provider<AsyncExecutor> asyncExecutorProvider)
    {
        return new V8SdkAppDelegate_Factory(
            v8SdkInitializerProvider,
            singleRunUtilProvider,
            responseRunnableProvider,
            firstRunHandlerProvider,
            asyncExecutorProvider);
    }
}
