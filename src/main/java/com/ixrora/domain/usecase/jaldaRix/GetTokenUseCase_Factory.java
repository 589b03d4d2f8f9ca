/*
 * Supplies GetTokenUseCase objects to Dagger by combining a JaldaRixRepository provider and a
 * PostExecutionThread provider, both passed in once through the constructor.
 */
package com.ixrora.domain.usecase.jaldaRix;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetTokenUseCase_Factory implements Factory<GetTokenUseCase> {
  public final Provider<JaldaRixRepository> jaldaRixRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetTokenUseCase_Factory(Provider<JaldaRixRepository> jaldaRixRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.jaldaRixRepositoryProvider = jaldaRixRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * No caching happens here: every get() resolves both providers in argument order and returns a
   * freshly constructed GetTokenUseCase.
   */
  @Override
  public GetTokenUseCase get() {
    return new GetTokenUseCase(jaldaRixRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
