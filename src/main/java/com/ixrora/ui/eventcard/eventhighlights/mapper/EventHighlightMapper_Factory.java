/*
 * Supplies EventHighlightMapper objects: get builds a new mapper on every call and needs no
 * dependencies.
 */
package com.ixrora.ui.eventcard.eventhighlights.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EventHighlightMapper_Factory implements Factory {
  @Override
  public final Object get() {
    return new EventHighlightMapper();
  }

  public static EventHighlightMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Holder class defers creating the one shared factory until INSTANCE is first read, for example
   * by create.
   */
  public static final class InstanceHolder {
    public static final EventHighlightMapper_Factory INSTANCE = new EventHighlightMapper_Factory();
  }
}
