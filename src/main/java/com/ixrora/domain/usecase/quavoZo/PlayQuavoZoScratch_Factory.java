/*
 * Produces PlayQuavoZoScratch instances for Dagger from a QuavoZoRepository provider and a
 * PostExecutionThread provider set once at construction.
 */
package com.ixrora.domain.usecase.quavoZo;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayQuavoZoScratch_Factory implements Factory {
  public final Provider<QuavoZoRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlayQuavoZoScratch_Factory(Provider<QuavoZoRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public final Object get() {
    // get() keeps no reference to its result, so every call returns a distinct PlayQuavoZoScratch,
    // typed Object for the raw Factory interface.
    return new PlayQuavoZoScratch(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
