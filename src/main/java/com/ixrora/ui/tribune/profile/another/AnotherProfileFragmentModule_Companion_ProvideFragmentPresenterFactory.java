/*
 * Dagger factory whose get method always ends by throwing, so no call to it returns an object.
 */
package com.ixrora.ui.tribune.profile.another;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AnotherProfileFragmentModule_Companion_ProvideFragmentPresenterFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
