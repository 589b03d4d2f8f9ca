/*
 * Untyped Dagger factory whose get() never returns a value, because throwing null raises
 * NullPointerException on every call.
 */
package com.ixrora.ui.tribune.profile.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UserProfileFragmentModule_Companion_ProvideFragmentPresenterFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
