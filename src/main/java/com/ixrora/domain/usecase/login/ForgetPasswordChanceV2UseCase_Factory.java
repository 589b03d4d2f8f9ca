/*
 * Supplies ForgetPasswordChanceV2UseCase objects to Dagger. Its two providers are its only state,
 * and nothing is resolved until get() runs.
 */
package com.ixrora.domain.usecase.login;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ForgetPasswordChanceV2UseCase_Factory implements Factory<ForgetPasswordChanceV2UseCase> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ForgetPasswordChanceV2UseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Constructs a fresh ForgetPasswordChanceV2UseCase each time from the values that the
   * LoginRepository and PostExecutionThread providers return at that moment.
   */
  @Override
  public ForgetPasswordChanceV2UseCase get() {
    return new ForgetPasswordChanceV2UseCase(loginRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
