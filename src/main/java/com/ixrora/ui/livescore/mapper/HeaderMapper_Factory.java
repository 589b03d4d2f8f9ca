/*
 * Dagger factory for HeaderMapper with no dependencies; each get() call constructs and returns a
 * new mapper.
 */
package com.ixrora.ui.livescore.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HeaderMapper_Factory implements Factory<HeaderMapper> {
  @Override
  public HeaderMapper get() {
    return new HeaderMapper();
  }

  public static final class InstanceHolder {
    static {
      new HeaderMapper_Factory();
    }
  }
}
