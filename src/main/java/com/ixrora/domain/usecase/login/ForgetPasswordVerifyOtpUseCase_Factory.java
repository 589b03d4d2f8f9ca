/*
 * Makes ForgetPasswordVerifyOtpUseCase objects for Dagger from a LoginRepository provider and a
 * PostExecutionThread provider, both set once in the constructor.
 */
package com.ixrora.domain.usecase.login;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ForgetPasswordVerifyOtpUseCase_Factory implements Factory<ForgetPasswordVerifyOtpUseCase> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ForgetPasswordVerifyOtpUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call draws a value from both providers and wraps them in a newly constructed
   * ForgetPasswordVerifyOtpUseCase, keeping nothing between calls.
   */
  @Override
  public ForgetPasswordVerifyOtpUseCase get() {
    return new ForgetPasswordVerifyOtpUseCase(loginRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
