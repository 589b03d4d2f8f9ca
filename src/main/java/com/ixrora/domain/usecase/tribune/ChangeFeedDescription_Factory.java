/*
 * Dagger Factory for ChangeFeedDescription that keeps a TribuneRepository provider and a
 * PostExecutionThread provider and combines them into the use case on request.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeFeedDescription_Factory implements Factory<ChangeFeedDescription> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Both fields are final and set only here, so the providers a factory uses cannot change after
   * construction.
   */
  public ChangeFeedDescription_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ChangeFeedDescription get() {
    return new ChangeFeedDescription(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
