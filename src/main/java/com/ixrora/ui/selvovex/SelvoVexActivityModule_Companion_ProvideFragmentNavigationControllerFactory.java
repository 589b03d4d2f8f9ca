/*
 * Raw Dagger Factory with no providers. Every get() call throws a NullPointerException, which is
 * how throw null behaves.
 */
package com.ixrora.ui.selvovex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SelvoVexActivityModule_Companion_ProvideFragmentNavigationControllerFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
