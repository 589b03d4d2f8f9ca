/*
 * Dagger factory for NicknameForcedInfo that holds a TribuneRepository provider and a
 * PostExecutionThread provider and combines their values into the use case.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NicknameForcedInfo_Factory implements Factory<NicknameForcedInfo> {
  public final Provider<TribuneRepository> tribuneRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public NicknameForcedInfo_Factory(Provider<TribuneRepository> tribuneRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.tribuneRepositoryProvider = tribuneRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * A new NicknameForcedInfo comes from each call, and the providers are consulted only here, so
   * the factory constructor stays free of dependency lookups.
   */
  @Override
  public NicknameForcedInfo get() {
    return new NicknameForcedInfo(tribuneRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
