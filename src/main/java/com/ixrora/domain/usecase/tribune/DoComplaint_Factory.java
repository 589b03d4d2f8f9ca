/*
 * Dagger Factory for DoComplaint that pairs a TribuneRepository with a PostExecutionThread, each
 * obtained from a stored provider at call time.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DoComplaint_Factory implements Factory<DoComplaint> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The fields are public and final and assigned once here, so callers can read the providers but
   * not replace them.
   */
  public DoComplaint_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DoComplaint get() {
    return new DoComplaint(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
