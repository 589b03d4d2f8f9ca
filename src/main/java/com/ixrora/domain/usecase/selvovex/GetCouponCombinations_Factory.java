/*
 * Supplies GetCouponCombinations objects to Dagger by holding two providers and resolving them
 * only when get() runs.
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetCouponCombinations_Factory implements Factory<GetCouponCombinations> {
  public final Provider<SelvoVexRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetCouponCombinations_Factory(Provider<SelvoVexRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetCouponCombinations get() {
    // Each call resolves SelvoVexRepository, then the post-execution thread, and returns a newly
    // constructed GetCouponCombinations rather than a stored one.
    return new GetCouponCombinations(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
