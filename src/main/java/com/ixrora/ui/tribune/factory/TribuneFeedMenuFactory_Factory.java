/*
 * Dagger factory class for TribuneFeedMenuFactory that holds no providers and takes no constructor
 * arguments.
 */
package com.ixrora.ui.tribune.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TribuneFeedMenuFactory_Factory implements Factory<TribuneFeedMenuFactory> {
  @Override
  public final TribuneFeedMenuFactory get() {
    throw null;
  }
}
