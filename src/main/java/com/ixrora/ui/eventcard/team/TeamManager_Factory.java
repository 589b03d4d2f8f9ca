/*
 * Dagger factory for a dependency-free TeamManager; create hands out one shared factory, and get
 * builds a new manager per call.
 */
package com.ixrora.ui.eventcard.team;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TeamManager_Factory implements Factory {

  public static TeamManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new TeamManager();
  }

  /**
   * The JVM initializes INSTANCE on first access to this holder and does so only once.
   */
  public static final class InstanceHolder {
    public static final TeamManager_Factory INSTANCE = new TeamManager_Factory();
  }
}
