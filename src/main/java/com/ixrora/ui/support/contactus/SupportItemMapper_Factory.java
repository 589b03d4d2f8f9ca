/*
 * Dagger factory that builds SupportItemMapper objects, which need no arguments.
 */
package com.ixrora.ui.support.contactus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SupportItemMapper_Factory implements Factory {
  @Override
  public final Object get() {
    return new SupportItemMapper();
  }

  public static SupportItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder's single INSTANCE is created on first access through create. The get method still
   * returns a new mapper on each call.
   */
  public static final class InstanceHolder {
    public static final SupportItemMapper_Factory INSTANCE = new SupportItemMapper_Factory();
  }
}
