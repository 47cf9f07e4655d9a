/*
 * Checks how ComponentRetriever.get finds a LibraryComponent. The context itself is used when it
 * implements DaggerEnabledApplication; otherwise its application context is used when that does.
 * When neither supplies a component, get throws IllegalStateException. Owner is a ContextWrapper
 * that carries a mocked V8CommonComponent, so assertSame proves the exact instance is returned.
 */
package com.solnodor.v8sdk.common.dagger;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.mockito.Mockito.mock;

import android.app.Application;
import android.content.ContextWrapper;

import com.solnodor.v8sdk.common.internal.di.ComponentRetriever;
import com.solnodor.v8sdk.common.internal.di.V8CommonComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentRetrieverTest {

    /**
     * Wraps the real application but implements DaggerEnabledApplication itself, so it can serve
     * as a context, as an application context, or both.
     */
    static class Owner extends ContextWrapper implements DaggerEnabledApplication {
        final V8CommonComponent component = mock(V8CommonComponent.class);

        Owner(Application application) {
            super(application);
        }

        @Override
        public LibraryComponent component() {
            return component;
        }
    }

    @Test
    public void componentComesFromTheContextOrItsApplication() {
        Application application = RuntimeEnvironment.getApplication();
        Owner owner = new Owner(application);
        assertSame(owner.component, ComponentRetriever.get(owner));

        // The wrapper does not implement DaggerEnabledApplication, but its application context is
        // owner, so the lookup has to go one level up to find the component.
        ContextWrapper inner = new ContextWrapper(application) {
            @Override
            public android.content.Context getApplicationContext() {
                return owner;
            }
        };
        assertSame(owner.component, ComponentRetriever.get(inner));
    }

    @Test
    public void contextWithoutComponentIsRefused() {
        // Returns itself as its application context, so neither level supplies a component.
        ContextWrapper plain = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public android.content.Context getApplicationContext() {
                return this;
            }
        };
        assertThrows(IllegalStateException.class, () -> ComponentRetriever.get(plain));
    }
}
