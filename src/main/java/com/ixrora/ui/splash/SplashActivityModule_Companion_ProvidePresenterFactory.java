/*
 * Implements Dagger's untyped Factory contract through a single get() method and keeps no
 * providers or state.
 */
package com.ixrora.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SplashActivityModule_Companion_ProvidePresenterFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
