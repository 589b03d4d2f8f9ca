/*
 * Supplies EventStatsPresenter objects: get returns a new presenter on every call and takes no
 * dependencies.
 */
package com.ixrora.ui.eventcard.eventstats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EventStatsPresenter_Factory implements Factory {
  @Override
  public final Object get() {
    return new EventStatsPresenter();
  }

  public static EventStatsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Holds the only factory that create hands out; the JVM builds it when INSTANCE is first read.
   */
  public static final class InstanceHolder {
    public static final EventStatsPresenter_Factory INSTANCE = new EventStatsPresenter_Factory();
  }
}
