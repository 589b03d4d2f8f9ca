/*
 * Produces ForgetPasswordEmailCodeCheck objects for Dagger. The constructor only assigns its two
 * providers, so lookups of the repository and thread wait until get().
 */
package com.ixrora.domain.usecase.login;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ForgetPasswordEmailCodeCheck_Factory implements Factory<ForgetPasswordEmailCodeCheck> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ForgetPasswordEmailCodeCheck_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a distinct ForgetPasswordEmailCodeCheck per call, passing provider results through
   * unchecked, so two calls never share an object created here.
   */
  @Override
  public ForgetPasswordEmailCodeCheck get() {
    return new ForgetPasswordEmailCodeCheck(loginRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
