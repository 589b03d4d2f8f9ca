/*
 * Dagger factory for ScoreChanges, which takes no dependencies. create() returns one shared
 * factory held in a nested class, while each get() call builds a new ScoreChanges.
 */
package com.ixrora.domain.interactor.score;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ScoreChanges_Factory implements Factory<ScoreChanges> {
  @Override
  public ScoreChanges get() {
    return new ScoreChanges();
  }

  public static ScoreChanges_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final ScoreChanges_Factory INSTANCE = new ScoreChanges_Factory();
  }
}
