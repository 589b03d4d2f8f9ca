/*
 * Dagger factory for StatisticsMapper that keeps a ResourceRepository provider and passes its
 * value to the mapper constructor.
 */
package com.ixrora.ui.eventcard.statistics.mapper;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StatisticsMapper_Factory implements Factory {
  public final Provider<ResourceRepository> repositoryProvider;

  public StatisticsMapper_Factory(Provider<ResourceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // The repository is read on every call rather than cached, so each get returns a new mapper.
    return new StatisticsMapper(repositoryProvider.get());
  }
}
