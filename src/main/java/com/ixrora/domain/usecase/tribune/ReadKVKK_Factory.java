/*
 * Dagger factory for ReadKVKK that keeps providers of TribuneRepository and PostExecutionThread
 * and passes their values to its constructor.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReadKVKK_Factory implements Factory<ReadKVKK> {
  public final Provider<TribuneRepository> tribuneRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ReadKVKK_Factory(Provider<TribuneRepository> tribuneRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.tribuneRepositoryProvider = tribuneRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Providers are resolved on every call rather than at construction, and each call returns a new
   * ReadKVKK built from those values.
   */
  @Override
  public ReadKVKK get() {
    return new ReadKVKK(tribuneRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
