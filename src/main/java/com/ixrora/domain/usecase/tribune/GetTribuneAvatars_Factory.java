/*
 * Supplies GetTribuneAvatars to Dagger by taking a TribuneRepository and a PostExecutionThread
 * from the two providers it stores.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetTribuneAvatars_Factory implements Factory<GetTribuneAvatars> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetTribuneAvatars_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every invocation constructs a separate GetTribuneAvatars and calls both providers again;
   * construction of the factory itself resolves nothing.
   */
  @Override
  public GetTribuneAvatars get() {
    return new GetTribuneAvatars(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
