/*
 * Dagger factory for GetUserNotifications that keeps a UserRepository provider and a
 * PostExecutionThread provider and no instance, so every call to get() builds a new use case.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetUserNotifications_Factory implements Factory<GetUserNotifications> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetUserNotifications_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetUserNotifications get() {
    // Both providers are asked on each call, and their values are handed to the constructor as
    // repository first, thread second.
    return new GetUserNotifications(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
