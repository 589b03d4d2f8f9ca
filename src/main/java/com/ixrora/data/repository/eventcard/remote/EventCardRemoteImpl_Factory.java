/*
 * Builds an EventCardRemoteImpl from the EventCardService its provider supplies on each get call;
 * the factory keeps nothing but the provider, so every call runs the constructor again.
 */
package com.ixrora.data.repository.eventcard.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventCardRemoteImpl_Factory implements Factory<EventCardRemoteImpl> {
  public final Provider<EventCardService> eventCardServiceProvider;

  public EventCardRemoteImpl_Factory(Provider<EventCardService> eventCardServiceProvider) {
    this.eventCardServiceProvider = eventCardServiceProvider;
  }

  @Override
  public final EventCardRemoteImpl get() {
    return new EventCardRemoteImpl(eventCardServiceProvider.get());
  }
}
