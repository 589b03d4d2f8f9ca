/*
 * Builds GetAnnouncements for Dagger, pairing a UserRepository with a PostExecutionThread, both
 * drawn from providers kept in its fields.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetAnnouncements_Factory implements Factory<GetAnnouncements> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetAnnouncements_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Both providers are resolved on each call, and each call returns a newly constructed
   * GetAnnouncements built from their current values.
   */
  @Override
  public GetAnnouncements get() {
    return new GetAnnouncements(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
