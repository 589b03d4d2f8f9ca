/*
 * Dagger factory that builds SettingsActivityPresenter with its no-argument constructor, so it
 * needs no providers and keeps no state.
 */
package com.ixrora.ui.user.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SettingsActivityModule_ProvidePresenterFactory implements Factory {
  @Override
  public final Object get() {
    // Nothing is stored between calls, so every get() returns a separate presenter object.
    return new SettingsActivityPresenter();
  }

  public static final class InstanceHolder {
    static {
      new SettingsActivityModule_ProvidePresenterFactory();
    }
  }
}
