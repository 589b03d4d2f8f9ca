/*
 * Builds an EventChangesDataRepository for Dagger from the EventChangesDataStoreFactory its single
 * provider supplies, asking that provider again on every get call.
 */
package com.ixrora.data.repository.eventchanges;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventChangesDataRepository_Factory implements Factory {
  public final Provider<EventChangesDataStoreFactory> dataStoreFactoryProvider;

  public EventChangesDataRepository_Factory(
      Provider<EventChangesDataStoreFactory> dataStoreFactoryProvider) {
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached here, so two get calls yield two distinct repository objects.
    return new EventChangesDataRepository(dataStoreFactoryProvider.get());
  }
}
