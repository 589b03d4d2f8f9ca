/*
 * Stands as the Dagger factory for LiveStatsDataRepository, holding no providers; its get throws
 * instead of returning.
 */
package com.ixrora.data.repository.livestats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LiveStatsDataRepository_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
