/*
 * Dagger factory for PutOtpActionSheetIgnore that keeps providers for UserRepository and
 * PostExecutionThread; because it holds no built instance, each get() call returns a new use case.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PutOtpActionSheetIgnore_Factory implements Factory<PutOtpActionSheetIgnore> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PutOtpActionSheetIgnore_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PutOtpActionSheetIgnore get() {
    // The providers are read again on each call, and their values are passed as repository first,
    // post-execution thread second.
    return new PutOtpActionSheetIgnore(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
