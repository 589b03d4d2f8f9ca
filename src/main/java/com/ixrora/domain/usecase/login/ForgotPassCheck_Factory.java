/*
 * Supplies ForgotPassCheck objects to Dagger, holding a LoginRepository provider and a
 * PostExecutionThread provider as its sole state.
 */
package com.ixrora.domain.usecase.login;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ForgotPassCheck_Factory implements Factory<ForgotPassCheck> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ForgotPassCheck_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves both providers on every call, repository first, and returns a new ForgotPassCheck
   * built from them.
   */
  @Override
  public ForgotPassCheck get() {
    return new ForgotPassCheck(loginRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
