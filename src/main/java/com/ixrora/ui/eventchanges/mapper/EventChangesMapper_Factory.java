/*
 * Supplies EventChangesMapper objects: create() always returns the one factory held in
 * InstanceHolder, and each get() on it builds a new mapper.
 */
package com.ixrora.ui.eventchanges.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EventChangesMapper_Factory implements Factory<EventChangesMapper> {
  @Override
  public EventChangesMapper get() {
    return new EventChangesMapper();
  }

  public static EventChangesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The shared factory is created when the holder class is first accessed.
   */
  public static final class InstanceHolder {
    public static final EventChangesMapper_Factory INSTANCE = new EventChangesMapper_Factory();
  }
}
