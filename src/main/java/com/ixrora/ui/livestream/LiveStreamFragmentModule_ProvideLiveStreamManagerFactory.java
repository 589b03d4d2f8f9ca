/*
 * Dagger factory for LiveStreamManager: get() builds a new manager on each call, while the factory
 * itself is one shared instance.
 */
package com.ixrora.ui.livestream;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LiveStreamFragmentModule_ProvideLiveStreamManagerFactory implements Factory<LiveStreamManager> {
  @Override
  public LiveStreamManager get() {
    return new LiveStreamManager();
  }

  /**
   * The holder class is initialized only on first access, so INSTANCE is created lazily and
   * exactly once.
   */
  public static LiveStreamFragmentModule_ProvideLiveStreamManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final LiveStreamFragmentModule_ProvideLiveStreamManagerFactory INSTANCE = new LiveStreamFragmentModule_ProvideLiveStreamManagerFactory();
  }
}
