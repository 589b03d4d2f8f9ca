/*
 * Implements Dagger's untyped Factory contract through one get() method, with no providers or
 * stored state.
 */
package com.ixrora.ui.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ShareItemFactory_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
