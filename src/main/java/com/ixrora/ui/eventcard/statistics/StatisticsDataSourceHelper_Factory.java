/*
 * Dependency-free Dagger factory for StatisticsDataSourceHelper, exposed as one shared instance
 * through create.
 */
package com.ixrora.ui.eventcard.statistics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatisticsDataSourceHelper_Factory implements Factory {
  @Override
  public final Object get() {
    return new StatisticsDataSourceHelper();
  }

  // The holder class is initialized on first access, so the single factory is created only when
  // create is first called.
  public static StatisticsDataSourceHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final StatisticsDataSourceHelper_Factory INSTANCE = new StatisticsDataSourceHelper_Factory();
  }
}
