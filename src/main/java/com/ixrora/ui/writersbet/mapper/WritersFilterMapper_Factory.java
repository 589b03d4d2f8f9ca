/*
 * Dagger factory for WritersFilterMapper, which takes no dependencies, so create hands out one
 * shared factory while get still builds a new mapper per call.
 */
package com.ixrora.ui.writersbet.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WritersFilterMapper_Factory implements Factory {
  @Override
  public final Object get() {
    return new WritersFilterMapper();
  }

  public static WritersFilterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final WritersFilterMapper_Factory INSTANCE = new WritersFilterMapper_Factory();
  }
}
