/*
 * Dagger factory for GetReferredFriends that holds a UserRepository provider and a
 * CoroutineDispatcher provider; it keeps no instance of its own, so every get() call builds a
 * fresh use case.
 */
package com.ixrora.domain.usecase.user;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetReferredFriends_Factory implements Factory<GetReferredFriends> {
  public final Provider<UserRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetReferredFriends_Factory(Provider<UserRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetReferredFriends get() {
    // Both providers are asked again on each call, and their values go to the constructor in the
    // order repository, dispatcher.
    return new GetReferredFriends(repositoryProvider.get(), dispatcherProvider.get());
  }
}
