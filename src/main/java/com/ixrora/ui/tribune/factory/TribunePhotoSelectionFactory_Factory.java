/*
 * Dagger factory class for TribunePhotoSelectionFactory, declared with no provider fields and only
 * the implicit no-argument constructor.
 */
package com.ixrora.ui.tribune.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TribunePhotoSelectionFactory_Factory implements Factory<TribunePhotoSelectionFactory> {
  @Override
  public final TribunePhotoSelectionFactory get() {
    throw null;
  }
}
