/*
 * Dagger factory that builds a FollowEvent from a bulletin repository and the post-execution
 * thread. Each get() asks both providers again and constructs a new FollowEvent. Whether the
 * repository and thread instances are shared between calls depends on how those providers are
 * scoped.
 */
package com.ixrora.domain.usecase.betslip;

import com.ixrora.domain.executor.PostExecutionThread;
import com.ixrora.domain.usecase.bulletin.BulletinRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowEvent_Factory implements Factory<FollowEvent> {
  public final Provider<BulletinRepository> bulletinRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FollowEvent_Factory(Provider<BulletinRepository> bulletinRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.bulletinRepositoryProvider = bulletinRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FollowEvent get() {
    return new FollowEvent(bulletinRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
