/*
 * Dagger factory for VideoPlayerPresenter, which takes no dependencies, so one shared factory
 * object serves every caller.
 */
package com.ixrora.ui.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPlayerPresenter_Factory implements Factory<VideoPlayerPresenter> {
  @Override
  public VideoPlayerPresenter get() {
    // Builds a new presenter on each call; only the factory itself is shared.
    return new VideoPlayerPresenter();
  }

  // Returns the single instance held by InstanceHolder. The JVM initialises the holder class
  // lazily on first access and only once, so the factory is created a single time, thread-safely.
  public static VideoPlayerPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final VideoPlayerPresenter_Factory INSTANCE = new VideoPlayerPresenter_Factory();
  }
}
