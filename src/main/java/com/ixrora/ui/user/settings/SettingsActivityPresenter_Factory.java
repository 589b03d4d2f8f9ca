/*
 * Typed Dagger factory for SettingsActivityPresenter; because the presenter is built with its
 * no-argument constructor, the factory holds no providers.
 */
package com.ixrora.ui.user.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SettingsActivityPresenter_Factory implements Factory<SettingsActivityPresenter> {
  @Override
  public final SettingsActivityPresenter get() {
    // Each call constructs a new presenter, and nothing in this class caches it between calls.
    return new SettingsActivityPresenter();
  }

  public static final class InstanceHolder {
    static {
      new SettingsActivityPresenter_Factory();
    }
  }
}
