/*
 * Dagger factory that creates GetTribuneCoupon from a TribuneRepository provider and a
 * PostExecutionThread provider held in its public fields.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetTribuneCoupon_Factory implements Factory<GetTribuneCoupon> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetTribuneCoupon_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a new GetTribuneCoupon each time; reuse of the repository between instances depends
   * only on how its provider is bound.
   */
  @Override
  public GetTribuneCoupon get() {
    return new GetTribuneCoupon(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
