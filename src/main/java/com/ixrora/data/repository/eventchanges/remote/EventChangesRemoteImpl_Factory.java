/*
 * Passes the EventChangesService from its provider into a new EventChangesRemoteImpl on each
 * Dagger get call.
 */
package com.ixrora.data.repository.eventchanges.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventChangesRemoteImpl_Factory implements Factory {
  public final Provider<EventChangesService> serviceProvider;

  /**
   * Only stores the provider; no service is fetched until get runs.
   */
  public EventChangesRemoteImpl_Factory(Provider<EventChangesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final Object get() {
    return new EventChangesRemoteImpl(serviceProvider.get());
  }
}
