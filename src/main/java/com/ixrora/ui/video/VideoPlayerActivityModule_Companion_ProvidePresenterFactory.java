/*
 * Factory for VideoPlayerPresenter, named after a companion provider method of
 * VideoPlayerActivityModule. Its get() throws NullPointerException through throw null on every
 * call.
 */
package com.ixrora.ui.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPlayerActivityModule_Companion_ProvidePresenterFactory implements Factory<VideoPlayerPresenter> {
  @Override
  public VideoPlayerPresenter get() {
    throw null;
  }
}
