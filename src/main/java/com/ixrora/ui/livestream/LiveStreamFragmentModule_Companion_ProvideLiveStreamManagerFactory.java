/*
 * Dagger factory for LiveStreamManager with no inputs; each get() constructs a new manager, and
 * the factory keeps no instance between calls.
 */
package com.ixrora.ui.livestream;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LiveStreamFragmentModule_Companion_ProvideLiveStreamManagerFactory implements Factory<LiveStreamManager> {
  @Override
  public LiveStreamManager get() {
    return new LiveStreamManager();
  }

  public static final class InstanceHolder {
    static {
      new LiveStreamFragmentModule_Companion_ProvideLiveStreamManagerFactory();
    }
  }
}
