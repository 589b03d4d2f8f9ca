/*
 * Builds CancelStatusChange objects for Dagger from a LoginRepository provider and a
 * PostExecutionThread provider, which the constructor stores in final fields.
 */
package com.ixrora.domain.usecase.login;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CancelStatusChange_Factory implements Factory<CancelStatusChange> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CancelStatusChange_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every call resolves both providers, repository first, and returns a new CancelStatusChange
   * rather than a cached one.
   */
  @Override
  public CancelStatusChange get() {
    return new CancelStatusChange(loginRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
