/*
 * Serves EventCardToolbarCallback objects through one shared factory: create() always returns
 * InstanceHolder.INSTANCE, and its get() builds a new callback on every call.
 */
package com.ixrora.ui.eventcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EventCardToolbarCallback_Factory implements Factory<EventCardToolbarCallback> {
    public static EventCardToolbarCallback_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public EventCardToolbarCallback get() {
        return new EventCardToolbarCallback();
    }

    /**
     * JVM class initialisation creates INSTANCE once, when create() first touches this holder.
     */
    public static final class InstanceHolder {
        public static final EventCardToolbarCallback_Factory INSTANCE = new EventCardToolbarCallback_Factory();
    }
}
