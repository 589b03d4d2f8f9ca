/*
 * Dagger factory that needs no dependencies. Each get() call builds and returns a new
 * WritersBetFilterManager rather than a shared instance.
 */
package com.ixrora.ui.writersbet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WritersBetFragmentModule_Companion_ProvideLiveScoreManagerFactory implements Factory {
  @Override
  public final Object get() {
    return new WritersBetFilterManager();
  }

  public static final class InstanceHolder {
    static {
      new WritersBetFragmentModule_Companion_ProvideLiveScoreManagerFactory();
    }
  }
}
