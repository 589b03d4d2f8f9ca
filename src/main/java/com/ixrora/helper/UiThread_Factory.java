/*
 * Dagger factory for UiThread, which needs no dependencies, so create() hands out one shared
 * factory while each get() builds a new UiThread.
 */
package com.ixrora.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UiThread_Factory implements Factory<UiThread> {
  @Override
  public final UiThread get() {
    return new UiThread();
  }

  public static UiThread_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final UiThread_Factory INSTANCE = new UiThread_Factory();
  }
}
