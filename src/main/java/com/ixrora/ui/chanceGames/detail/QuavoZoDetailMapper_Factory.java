/*
 * Stateless factory that returns a new QuavoZoDetailMapper on every get() call. create() always
 * returns the same factory object, which a nested holder class keeps.
 */
package com.ixrora.ui.chanceGames.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuavoZoDetailMapper_Factory implements Factory {
  @Override
  public final Object get() {
    return new QuavoZoDetailMapper();
  }

  public static QuavoZoDetailMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Holder idiom: the JVM initialises INSTANCE only when create() first touches this class, and
  // does so thread-safely.
  public static final class InstanceHolder {
    public static final QuavoZoDetailMapper_Factory INSTANCE = new QuavoZoDetailMapper_Factory();
  }
}
