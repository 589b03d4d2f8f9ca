/*
 * Implements Dagger's untyped Factory contract with a single get() method and holds no providers
 * or other state.
 */
package com.ixrora.ui.register.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RegisterFragmentNavigationController_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
