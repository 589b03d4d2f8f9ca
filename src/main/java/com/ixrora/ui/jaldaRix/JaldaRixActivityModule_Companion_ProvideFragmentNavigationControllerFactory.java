/*
 * Dagger Factory implementation with no fields and no constructor arguments, consisting only of
 * its get() method.
 */
package com.ixrora.ui.jaldaRix;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class JaldaRixActivityModule_Companion_ProvideFragmentNavigationControllerFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
