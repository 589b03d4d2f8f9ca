/*
 * Dagger factory for PutUserNotifications that keeps a UserRepository provider and a
 * PostExecutionThread provider; it holds no built instance, so every get() returns a new use case.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PutUserNotifications_Factory implements Factory<PutUserNotifications> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PutUserNotifications_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PutUserNotifications get() {
    // The providers are asked anew on each call, and their values go to the constructor as
    // repository, then thread.
    return new PutUserNotifications(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
