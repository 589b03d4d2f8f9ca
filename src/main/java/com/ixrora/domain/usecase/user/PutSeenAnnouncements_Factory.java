/*
 * Dagger factory for PutSeenAnnouncements that holds providers for UserRepository and
 * PostExecutionThread and caches nothing, so each call to get() makes a fresh use case.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PutSeenAnnouncements_Factory implements Factory<PutSeenAnnouncements> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PutSeenAnnouncements_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PutSeenAnnouncements get() {
    // Each call reads both providers again and passes their values in the order repository, then
    // thread.
    return new PutSeenAnnouncements(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
