/*
 * Supplies EventLeagueHelper to the Dagger graph: get() builds a new helper with no dependencies
 * on each call, while create() returns the one shared factory kept in InstanceHolder.
 */
package com.ixrora.ui.eventcard.header;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EventLeagueHelper_Factory implements Factory<EventLeagueHelper> {
    @Override
    public EventLeagueHelper get() {
        return new EventLeagueHelper();
    }

    public static EventLeagueHelper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final EventLeagueHelper_Factory INSTANCE = new EventLeagueHelper_Factory();
    }
}
