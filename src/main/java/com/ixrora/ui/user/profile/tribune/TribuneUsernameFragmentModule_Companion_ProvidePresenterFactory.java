/*
 * Dagger factory implementing the raw Factory interface, so get() is declared to return Object
 * rather than a typed presenter.
 */
package com.ixrora.ui.user.profile.tribune;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TribuneUsernameFragmentModule_Companion_ProvidePresenterFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
