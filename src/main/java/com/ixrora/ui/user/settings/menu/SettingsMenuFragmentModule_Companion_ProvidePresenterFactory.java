/*
 * Dagger factory implementing the raw Factory interface, so get() is declared to return Object
 * instead of a presenter.
 */
package com.ixrora.ui.user.settings.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SettingsMenuFragmentModule_Companion_ProvidePresenterFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
