/*
 * Injection component for the launcher: it extends the library component and can fill
 * LauncherActivity's injected fields.
 */
package com.solnodor.v8sdk.launcher.internal.di;

import com.solnodor.v8sdk.common.dagger.LibraryComponent;
import com.solnodor.v8sdk.launcher.mvp.view.LauncherActivity;

public interface V8LauncherComponent extends LibraryComponent {

  void inject(LauncherActivity launcherActivity);

}
