/*
 * Dagger Factory that produces DoTribuneComment instances using the tribune repository and
 * post-execution thread supplied through its two providers.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DoTribuneComment_Factory implements Factory<DoTribuneComment> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DoTribuneComment_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DoTribuneComment get() {
    // The repository comes first and the thread second, the same order as in the other
    // two-provider tribune factories, and both are fetched fresh on each get.
    return new DoTribuneComment(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
