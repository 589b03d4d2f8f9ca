/*
 * Dagger Factory that supplies ChangeUserName, built from the tribune repository and a
 * post-execution thread obtained through two stored providers.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeUserName_Factory implements Factory<ChangeUserName> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ChangeUserName_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ChangeUserName get() {
    // Each get creates a distinct ChangeUserName; provider lookups happen at call time, not when
    // the factory is built.
    return new ChangeUserName(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
