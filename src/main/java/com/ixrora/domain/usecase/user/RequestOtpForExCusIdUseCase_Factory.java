/*
 * Dagger factory for RequestOtpForExCusIdUseCase that stores providers for UserRepository and
 * PostExecutionThread and no instance of its own, so each get() call builds a new use case.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RequestOtpForExCusIdUseCase_Factory implements Factory<RequestOtpForExCusIdUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RequestOtpForExCusIdUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RequestOtpForExCusIdUseCase get() {
    // Both providers are read on each call, and the constructor gets the repository first and the
    // post-execution thread second.
    return new RequestOtpForExCusIdUseCase(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
