/*
 * Dagger factory for VerifyOtpForExCusIdUseCase that holds a UserRepository provider and a
 * PostExecutionThread provider; it keeps no built instance, so every get() call returns a new use
 * case.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VerifyOtpForExCusIdUseCase_Factory implements Factory<VerifyOtpForExCusIdUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public VerifyOtpForExCusIdUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public VerifyOtpForExCusIdUseCase get() {
    // Each call asks both providers again, and their values go to the constructor as repository
    // first, post-execution thread second.
    return new VerifyOtpForExCusIdUseCase(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
