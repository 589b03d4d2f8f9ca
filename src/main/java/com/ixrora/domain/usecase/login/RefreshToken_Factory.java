/*
 * Creates RefreshToken objects for Dagger. Its only state is the LoginRepository provider and the
 * PostExecutionThread provider given at construction.
 */
package com.ixrora.domain.usecase.login;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RefreshToken_Factory implements Factory<RefreshToken> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RefreshToken_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call resolves both providers again and returns a new RefreshToken built from them,
   * holding no reference to it afterward.
   */
  @Override
  public RefreshToken get() {
    return new RefreshToken(loginRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
