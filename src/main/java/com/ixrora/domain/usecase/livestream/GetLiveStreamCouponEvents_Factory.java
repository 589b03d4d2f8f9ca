/*
 * Creates GetLiveStreamCouponEvents objects for Dagger. The two stored providers are read each
 * time get() runs, so construction does no work beyond assigning fields.
 */
package com.ixrora.domain.usecase.livestream;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetLiveStreamCouponEvents_Factory implements Factory<GetLiveStreamCouponEvents> {
  public final Provider<LiveStreamRepository> liveStreamRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetLiveStreamCouponEvents_Factory(Provider<LiveStreamRepository> liveStreamRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.liveStreamRepositoryProvider = liveStreamRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Builds a fresh GetLiveStreamCouponEvents per call from the current values of the repository
   * and thread providers, in that order.
   */
  @Override
  public GetLiveStreamCouponEvents get() {
    return new GetLiveStreamCouponEvents(liveStreamRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
