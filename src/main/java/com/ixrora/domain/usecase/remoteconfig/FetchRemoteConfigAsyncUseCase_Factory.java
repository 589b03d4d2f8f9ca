/*
 * Dagger Factory that builds FetchRemoteConfigAsyncUseCase from a single injected
 * RemoteConfigRepository provider.
 */
package com.ixrora.domain.usecase.remoteconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchRemoteConfigAsyncUseCase_Factory implements Factory<FetchRemoteConfigAsyncUseCase> {
  public final Provider<RemoteConfigRepository> repositoryProvider;

  public FetchRemoteConfigAsyncUseCase_Factory(Provider<RemoteConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchRemoteConfigAsyncUseCase get() {
    // Asks the provider for a repository on every call and wraps it in a new use case, so any
    // instance sharing depends on the provider's scope.
    return new FetchRemoteConfigAsyncUseCase(repositoryProvider.get());
  }
}
