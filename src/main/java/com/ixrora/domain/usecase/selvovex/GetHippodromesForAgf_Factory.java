/*
 * Supplies GetHippodromesForAgf objects to Dagger from a SelvoVexRepository provider and a
 * post-execution-thread provider, both resolved inside get().
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetHippodromesForAgf_Factory implements Factory<GetHippodromesForAgf> {
  public final Provider<SelvoVexRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetHippodromesForAgf_Factory(Provider<SelvoVexRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetHippodromesForAgf get() {
    // No instance is reused between calls; every get() builds a fresh GetHippodromesForAgf from
    // whatever the two providers return at that moment.
    return new GetHippodromesForAgf(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
