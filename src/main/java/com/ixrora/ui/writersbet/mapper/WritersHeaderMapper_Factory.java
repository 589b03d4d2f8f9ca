/*
 * Dagger factory for WritersHeaderMapper that needs no providers and builds a new mapper on every
 * get.
 */
package com.ixrora.ui.writersbet.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WritersHeaderMapper_Factory implements Factory {
  @Override
  public final Object get() {
    return new WritersHeaderMapper();
  }

  public static WritersHeaderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // INSTANCE is created when create first touches this holder, through the JVM's class
  // initialization.
  public static final class InstanceHolder {
    public static final WritersHeaderMapper_Factory INSTANCE = new WritersHeaderMapper_Factory();
  }
}
