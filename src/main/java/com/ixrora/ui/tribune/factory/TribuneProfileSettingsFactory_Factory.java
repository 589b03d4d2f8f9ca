/*
 * Dagger factory class for TribuneProfileSettingsFactory, declared with no provider fields and
 * only the implicit no-argument constructor.
 */
package com.ixrora.ui.tribune.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TribuneProfileSettingsFactory_Factory implements Factory<TribuneProfileSettingsFactory> {
  @Override
  public final TribuneProfileSettingsFactory get() {
    throw null;
  }
}
