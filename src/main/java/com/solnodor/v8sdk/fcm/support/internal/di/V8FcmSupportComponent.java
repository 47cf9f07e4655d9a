/*
 * Component type for FCM support; it adds no members to LibraryComponent.
 */
package com.solnodor.v8sdk.fcm.support.internal.di;

import com.solnodor.v8sdk.common.dagger.LibraryComponent;

public interface V8FcmSupportComponent extends LibraryComponent {
}
