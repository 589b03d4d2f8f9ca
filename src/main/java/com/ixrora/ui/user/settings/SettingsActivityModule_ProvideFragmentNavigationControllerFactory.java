/*
 * Dagger factory implementing the raw Factory interface, so get() is declared to return Object,
 * not a navigation controller.
 */
package com.ixrora.ui.user.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SettingsActivityModule_ProvideFragmentNavigationControllerFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
