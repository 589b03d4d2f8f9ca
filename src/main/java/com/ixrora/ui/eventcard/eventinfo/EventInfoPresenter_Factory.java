/*
 * Supplies EventInfoPresenter objects: get builds a fresh presenter each time and needs no
 * dependencies.
 */
package com.ixrora.ui.eventcard.eventinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EventInfoPresenter_Factory implements Factory {
  @Override
  public final Object get() {
    return new EventInfoPresenter();
  }

  public static EventInfoPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The single factory returned by create lives here and is built the first time INSTANCE is read.
   */
  public static final class InstanceHolder {
    public static final EventInfoPresenter_Factory INSTANCE = new EventInfoPresenter_Factory();
  }
}
