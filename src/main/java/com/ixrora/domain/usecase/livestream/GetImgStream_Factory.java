/*
 * Makes GetImgStream objects for Dagger. The constructor only stores its two providers, so no
 * lookup of the repository or thread happens until get().
 */
package com.ixrora.domain.usecase.livestream;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetImgStream_Factory implements Factory<GetImgStream> {
  public final Provider<LiveStreamRepository> liveStreamRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetImgStream_Factory(Provider<LiveStreamRepository> liveStreamRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.liveStreamRepositoryProvider = liveStreamRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every call constructs a distinct GetImgStream, so this factory itself never hands out the same
   * GetImgStream twice.
   */
  @Override
  public GetImgStream get() {
    return new GetImgStream(liveStreamRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
