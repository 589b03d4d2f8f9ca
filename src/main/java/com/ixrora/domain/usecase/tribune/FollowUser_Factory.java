/*
 * Dagger Factory that creates FollowUser from the tribune repository and a post-execution thread,
 * both delivered through Provider fields.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowUser_Factory implements Factory<FollowUser> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The constructor only records the providers; no dependency is created until get asks for a
   * FollowUser.
   */
  public FollowUser_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FollowUser get() {
    return new FollowUser(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
