/*
 * Makes SetUserJaldaRixDetail objects for Dagger. The constructor stores the two providers without
 * calling them, so no dependency is resolved before get().
 */
package com.ixrora.domain.usecase.login;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetUserJaldaRixDetail_Factory implements Factory<SetUserJaldaRixDetail> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SetUserJaldaRixDetail_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a fresh SetUserJaldaRixDetail per call, built from whatever the repository and thread
   * providers yield at that moment.
   */
  @Override
  public SetUserJaldaRixDetail get() {
    return new SetUserJaldaRixDetail(loginRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
