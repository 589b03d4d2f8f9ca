/*
 * Dagger factory for LoginMemberReference that holds providers for UserRepository and
 * CoroutineDispatcher and caches nothing, so each get() builds a fresh use case.
 */
package com.ixrora.domain.usecase.user;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginMemberReference_Factory implements Factory<LoginMemberReference> {
  public final Provider<UserRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public LoginMemberReference_Factory(Provider<UserRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoginMemberReference get() {
    // Each call reads both providers again and passes the repository first, then the dispatcher.
    return new LoginMemberReference(repositoryProvider.get(), dispatcherProvider.get());
  }
}
