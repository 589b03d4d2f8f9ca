/*
 * Dagger Factory for PoolsMapper: create() returns one shared factory held in InstanceHolder, and
 * each get() builds a new PoolsMapper that takes no arguments.
 */
package com.ixrora.ui.pools.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PoolsMapper_Factory implements Factory {
  public static PoolsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new PoolsMapper();
  }

  public static final class InstanceHolder {
    public static final PoolsMapper_Factory INSTANCE = new PoolsMapper_Factory();
  }
}
