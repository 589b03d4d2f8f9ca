/*
 * Implements Dagger's Factory interface with a get() method that reads no providers and keeps no
 * state.
 */
package com.ixrora.ui.tribune.search.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TribuneSearchUserFragmentModule_Companion_ProvideTribuneSearchUserPresenterFactory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
