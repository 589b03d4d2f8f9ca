/*
 * Supplies GetAuthorDetails objects to Dagger from a SelvoVexRepository provider and a
 * post-execution-thread provider, resolved on each request.
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetAuthorDetails_Factory implements Factory<GetAuthorDetails> {
  public final Provider<SelvoVexRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetAuthorDetails_Factory(Provider<SelvoVexRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetAuthorDetails get() {
    // Creates a fresh GetAuthorDetails per call; sharing of the two dependencies depends on how
    // the given providers are scoped.
    return new GetAuthorDetails(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
