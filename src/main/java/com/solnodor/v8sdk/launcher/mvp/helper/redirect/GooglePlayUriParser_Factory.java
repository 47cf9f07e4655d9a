/*
 * Stateless Dagger factory held as a single enum constant; create returns that constant and each
 * get builds a new parser.
 */
package com.solnodor.v8sdk.launcher.mvp.helper.redirect;

import dagger.internal.Factory;

public enum GooglePlayUriParser_Factory implements Factory<GooglePlayUriParser> {
  INSTANCE;

  @Override
  public GooglePlayUriParser get() {
    return new GooglePlayUriParser();
  }

  public static Factory<GooglePlayUriParser> create() {
    return INSTANCE;
  }
}
