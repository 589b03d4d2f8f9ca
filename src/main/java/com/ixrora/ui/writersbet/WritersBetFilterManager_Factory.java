/*
 * Dagger factory with no dependencies. Every get() call returns a fresh WritersBetFilterManager,
 * so no two callers share an instance through it.
 */
package com.ixrora.ui.writersbet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WritersBetFilterManager_Factory implements Factory {
  @Override
  public final Object get() {
    return new WritersBetFilterManager();
  }

  public static final class InstanceHolder {
    static {
      new WritersBetFilterManager_Factory();
    }
  }
}
