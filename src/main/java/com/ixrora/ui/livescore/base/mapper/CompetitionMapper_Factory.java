/*
 * Dagger factory for CompetitionMapper: get() builds a fresh mapper per call, and create() returns
 * one shared factory held in a lazily initialized holder class.
 */
package com.ixrora.ui.livescore.base.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CompetitionMapper_Factory implements Factory<CompetitionMapper> {
  @Override
  public CompetitionMapper get() {
    return new CompetitionMapper();
  }

  public static CompetitionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final CompetitionMapper_Factory INSTANCE = new CompetitionMapper_Factory();
  }
}
