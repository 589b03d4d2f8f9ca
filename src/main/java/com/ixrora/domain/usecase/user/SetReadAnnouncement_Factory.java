/*
 * Dagger factory for SetReadAnnouncement that keeps providers for UserRepository and
 * PostExecutionThread; it holds no built instance, so each get() call returns a new use case.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetReadAnnouncement_Factory implements Factory<SetReadAnnouncement> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SetReadAnnouncement_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SetReadAnnouncement get() {
    // The providers are read again on each call, and their values are passed as repository first,
    // thread second.
    return new SetReadAnnouncement(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
