/*
 * Supplies ScoreSocketMapper objects to Dagger. get() constructs a new mapper on every call, and
 * create() returns one shared, stateless factory.
 */
package com.ixrora.injection.module;

import com.ixrora.ui.livescore.mapper.ScoreSocketMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ApplicationModule_ScoreSocketMapperFactory implements Factory {
  @Override
  public final Object get() {
    return new ScoreSocketMapper();
  }

  public static ApplicationModule_ScoreSocketMapperFactory create() {
    // InstanceHolder is initialized on first access, so the single shared factory is created
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final ApplicationModule_ScoreSocketMapperFactory INSTANCE = new ApplicationModule_ScoreSocketMapperFactory();
  }
}
