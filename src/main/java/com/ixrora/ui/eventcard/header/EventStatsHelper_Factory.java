/*
 * Dagger factory for EventStatsHelper: each get() call constructs a fresh helper without
 * arguments, and create() always returns the single factory instance held by InstanceHolder.
 */
package com.ixrora.ui.eventcard.header;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EventStatsHelper_Factory implements Factory<EventStatsHelper> {
    @Override
    public EventStatsHelper get() {
        return new EventStatsHelper();
    }

    public static EventStatsHelper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final EventStatsHelper_Factory INSTANCE = new EventStatsHelper_Factory();
    }
}
