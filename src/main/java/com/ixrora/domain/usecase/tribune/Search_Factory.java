/*
 * Builds Search for Dagger from a TribuneRepository and a PostExecutionThread, each fetched from a
 * provider held in a field.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class Search_Factory implements Factory<Search> {
  public final Provider<TribuneRepository> tribuneRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public Search_Factory(Provider<TribuneRepository> tribuneRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.tribuneRepositoryProvider = tribuneRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every get() constructs another Search and queries both providers again; no instance is cached
   * by this factory.
   */
  @Override
  public Search get() {
    return new Search(tribuneRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
