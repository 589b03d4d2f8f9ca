/*
 * Dagger factory that creates GetSelectionEvents by combining a repository Provider and a
 * post-execution thread Provider stored at construction.
 */
package com.ixrora.domain.usecase.bulletin;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSelectionEvents_Factory implements Factory {
  public final Provider<BulletinRepository> repositoryProvider;

  public final Provider<PostExecutionThread> threadProvider;

  public GetSelectionEvents_Factory(Provider<BulletinRepository> repositoryProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public final Object get() {
    // Every call resolves the two providers again and passes their values, repository then thread,
    // into a fresh GetSelectionEvents.
    return new GetSelectionEvents(repositoryProvider.get(), threadProvider.get());
  }
}
