/*
 * Creates GetAutoLogin objects for Dagger; the two providers stored at construction are read only
 * inside get().
 */
package com.ixrora.domain.usecase.login;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetAutoLogin_Factory implements Factory<GetAutoLogin> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetAutoLogin_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Builds a separate GetAutoLogin each time from the current LoginRepository and
   * PostExecutionThread values, with no caching in this class.
   */
  @Override
  public GetAutoLogin get() {
    return new GetAutoLogin(loginRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
