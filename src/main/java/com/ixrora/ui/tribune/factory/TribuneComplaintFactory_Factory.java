/*
 * Dagger factory class for TribuneComplaintFactory that holds no providers and takes no
 * constructor arguments.
 */
package com.ixrora.ui.tribune.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TribuneComplaintFactory_Factory implements Factory<TribuneComplaintFactory> {
  @Override
  public final TribuneComplaintFactory get() {
    throw null;
  }
}
