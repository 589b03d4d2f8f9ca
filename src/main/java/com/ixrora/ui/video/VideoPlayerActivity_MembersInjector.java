/*
 * Members injector for VideoPlayerActivity that injects nothing. injectMembers throws
 * IllegalStateException for any instance passed in, so every call ends in that exception.
 */
package com.ixrora.ui.video;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    throw new IllegalStateException();
  }
}
