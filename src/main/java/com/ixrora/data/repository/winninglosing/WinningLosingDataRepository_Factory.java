/*
 * Dagger Factory implementation for the winning/losing data repository package; it holds no
 * providers or other state.
 */
package com.ixrora.data.repository.winninglosing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WinningLosingDataRepository_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
