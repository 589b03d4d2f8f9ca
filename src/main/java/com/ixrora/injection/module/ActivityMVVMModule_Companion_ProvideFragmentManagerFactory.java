/*
 * Implements the raw Dagger Factory interface with a single get(), which throws instead of
 * returning a value.
 */
package com.ixrora.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ActivityMVVMModule_Companion_ProvideFragmentManagerFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
