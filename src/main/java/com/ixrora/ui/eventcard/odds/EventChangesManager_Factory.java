/*
 * Supplies EventChangesManager instances through one shared factory. getInstance returns the
 * factory that InstanceHolder creates when that class is first initialized, while get() still
 * builds a new manager on every call.
 */
package com.ixrora.ui.eventcard.odds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EventChangesManager_Factory implements Factory<EventChangesManager> {

    public static EventChangesManager_Factory getInstance() {
        return EventChangesManager_Factory.InstanceHolder.INSTANCE;
    }

    @Override
    public final EventChangesManager get() {
        return new EventChangesManager();
    }

    public static final class InstanceHolder {
        public static final EventChangesManager_Factory INSTANCE = new EventChangesManager_Factory();
    }
}
