/*
 * Dagger Factory for TribuneNotificationMapper, which needs no dependencies. create() hands out
 * one shared factory, while each get() builds a new mapper.
 */
package com.ixrora.ui.tribune.notification.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TribuneNotificationMapper_Factory implements Factory<TribuneNotificationMapper> {
  @Override
  public TribuneNotificationMapper get() {
    return new TribuneNotificationMapper();
  }

  public static TribuneNotificationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The shared factory is built only when create() first touches this holder, and JVM class
   * initialisation makes that step thread-safe.
   */
  public static final class InstanceHolder {
    public static final TribuneNotificationMapper_Factory INSTANCE = new TribuneNotificationMapper_Factory();
  }
}
