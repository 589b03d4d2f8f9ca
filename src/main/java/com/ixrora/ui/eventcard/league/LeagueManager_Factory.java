/*
 * Dagger factory for LeagueManager: get() constructs a new manager with no dependencies on each
 * call, and create() returns the one factory held in InstanceHolder.
 */
package com.ixrora.ui.eventcard.league;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LeagueManager_Factory implements Factory<LeagueManager> {
  @Override
  public LeagueManager get() {
    return new LeagueManager();
  }

  public static LeagueManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final LeagueManager_Factory INSTANCE = new LeagueManager_Factory();
  }
}
