/*
 * Dagger Factory that assembles MaintenanceUseCase from a RemoteConfigRepository provider and a
 * PostExecutionThread provider, both fixed at construction.
 */
package com.ixrora.domain.usecase.remoteconfig;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MaintenanceUseCase_Factory implements Factory<MaintenanceUseCase> {
  public final Provider<RemoteConfigRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MaintenanceUseCase_Factory(Provider<RemoteConfigRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public MaintenanceUseCase get() {
    // Each call resolves both providers, repository first, and passes them in that order to a
    // fresh MaintenanceUseCase; this factory keeps no cached instance.
    return new MaintenanceUseCase(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
