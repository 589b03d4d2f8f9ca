/*
 * Supplies UploadTribuneAvatar to Dagger, constructing it from a TribuneRepository and a
 * PostExecutionThread taken from its two stored providers.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UploadTribuneAvatar_Factory implements Factory<UploadTribuneAvatar> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UploadTribuneAvatar_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Providers are read only here, so every call returns a new UploadTribuneAvatar built from
   * whatever they supply at that time.
   */
  @Override
  public UploadTribuneAvatar get() {
    return new UploadTribuneAvatar(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
