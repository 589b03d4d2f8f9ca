/*
 * Creates an EventDetailMapper on every get() call, handing it a ResourceRepository fetched from
 * the stored provider at that moment. EventDetailPresenter_Factory calls this get() once for each
 * presenter it builds.
 */
package com.ixrora.ui.eventcard.eventdetail.mapper;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventDetailMapper_Factory implements Factory<EventDetailMapper> {
    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public EventDetailMapper_Factory(Provider<ResourceRepository> resourceRepositoryProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    @Override
    public EventDetailMapper get() {
        return new EventDetailMapper(resourceRepositoryProvider.get());
    }
}
