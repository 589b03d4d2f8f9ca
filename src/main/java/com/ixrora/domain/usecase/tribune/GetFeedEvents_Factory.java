/*
 * Dagger Factory producing GetFeedEvents from the tribune repository and a post-execution thread
 * supplied through two provider fields.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetFeedEvents_Factory implements Factory<GetFeedEvents> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The constructor does no lookups; it only records the providers so the container can create the
   * dependencies later, inside get.
   */
  public GetFeedEvents_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetFeedEvents get() {
    return new GetFeedEvents(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
