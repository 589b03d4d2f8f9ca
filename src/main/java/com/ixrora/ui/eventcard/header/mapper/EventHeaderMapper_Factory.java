/*
 * Dagger factory through which the graph requests EventHeaderMapper instances by calling the
 * Factory contract's get().
 */
package com.ixrora.ui.eventcard.header.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EventHeaderMapper_Factory implements Factory<EventHeaderMapper> {
    @Override
    public EventHeaderMapper get() {
        throw null;
    }
}
