/*
 * Implements the raw Dagger Factory interface with one get(), which throws instead of returning a
 * value.
 */
package com.ixrora.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ApplicationModule_Companion_ProvidesApplicationScopeFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
