/*
 * Dagger factory for SendEmailCode that holds a UserRepository provider and a PostExecutionThread
 * provider and caches nothing, so every get() makes a fresh use case.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SendEmailCode_Factory implements Factory<SendEmailCode> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SendEmailCode_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SendEmailCode get() {
    // Each call asks both providers again and passes their values in the order repository, then
    // thread.
    return new SendEmailCode(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
