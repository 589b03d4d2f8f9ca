/*
 * Dagger Factory that creates CreateUser use cases from a TribuneRepository provider and a
 * PostExecutionThread provider.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateUser_Factory implements Factory<CreateUser> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CreateUser_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CreateUser get() {
    // No instance is cached in this class, so repeated get calls return separate CreateUser
    // objects built from whatever the providers return.
    return new CreateUser(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
