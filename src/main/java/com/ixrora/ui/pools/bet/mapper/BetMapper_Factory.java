/*
 * Dagger factory whose get builds a fresh BetMapper on every call, while create always returns one
 * shared factory.
 */
package com.ixrora.ui.pools.bet.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetMapper_Factory implements Factory {
  public static BetMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new BetMapper();
  }

  // The JVM initializes this holder on first use, so the shared factory is built lazily and only
  // once.
  public static final class InstanceHolder {
    public static final BetMapper_Factory INSTANCE = new BetMapper_Factory();
  }
}
