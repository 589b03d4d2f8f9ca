/*
 * Supplies ScoreSocketMapper objects to Dagger through get(), which constructs a new mapper on
 * each call with no caching here.
 */
package com.ixrora.injection.module;

import com.ixrora.ui.livescore.mapper.ScoreSocketMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ApplicationModule_Companion_ScoreSocketMapperFactory implements Factory {
  @Override
  public final Object get() {
    return new ScoreSocketMapper();
  }

  public static final class InstanceHolder {
    static {
      new ApplicationModule_Companion_ScoreSocketMapperFactory();
    }
  }
}
