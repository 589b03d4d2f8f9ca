/*
 * Creates MaskUserName for Dagger, handing it a TribuneRepository and a PostExecutionThread taken
 * from the providers it keeps.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MaskUserName_Factory implements Factory<MaskUserName> {
  public final Provider<TribuneRepository> tribuneRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MaskUserName_Factory(Provider<TribuneRepository> tribuneRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.tribuneRepositoryProvider = tribuneRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * No instance is retained: every call asks both providers for values again and returns a freshly
   * constructed MaskUserName.
   */
  @Override
  public MaskUserName get() {
    return new MaskUserName(tribuneRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
