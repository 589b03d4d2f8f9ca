/*
 * Dagger Factory whose get() builds a new ResultAdapter with no arguments on each call and returns
 * it as a plain Object.
 */
package com.ixrora.ui.pools.results;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResultAdapter_Factory implements Factory {
  @Override
  public final Object get() {
    return new ResultAdapter();
  }

  public static final class InstanceHolder {
    static {
      new ResultAdapter_Factory();
    }
  }
}
