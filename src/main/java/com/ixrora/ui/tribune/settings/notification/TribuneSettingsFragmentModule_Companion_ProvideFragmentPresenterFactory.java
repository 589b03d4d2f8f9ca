/*
 * Implements Dagger's Factory interface with a get() method that reads no providers and keeps no
 * state.
 */
package com.ixrora.ui.tribune.settings.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TribuneSettingsFragmentModule_Companion_ProvideFragmentPresenterFactory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
