/*
 * Dagger factory for PutReadAnnouncements that stores a UserRepository provider and a
 * PostExecutionThread provider and no instance, so every get() builds a new use case.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PutReadAnnouncements_Factory implements Factory<PutReadAnnouncements> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PutReadAnnouncements_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PutReadAnnouncements get() {
    // Both providers are asked on each call, and the constructor receives the repository first and
    // then the thread.
    return new PutReadAnnouncements(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
