/*
 * Abstract JUnit test that fails unless the Application class returned by a subclass implements
 * DaggerEnabledApplication; a subclass only has to supply that class.
 */
package com.solnodor.v8sdk.test.support;

import android.app.Application;

import com.solnodor.v8sdk.common.dagger.DaggerEnabledApplication;

import org.junit.Test;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.is;

public abstract class BaseDaggerApplicationTest {

    @Test
    public void testApplicationImplementsDaggerEnabledApplication() {
        // isAssignableFrom is true for the interface itself and for any class implementing it,
        // directly or through a superclass.
        assertThat("If you wish to use V8SDK modules that make use of Dagger, your Application " +
                "class must implement the DaggerEnabledApplication interface",
                DaggerEnabledApplication.class.isAssignableFrom(getApplicationClass()),
                is(true));
    }

    protected abstract Class<? extends Application> getApplicationClass();
}
