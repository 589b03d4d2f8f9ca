/*
 * Creates PlayerAdapter objects with no arguments; each get() call returns a new adapter, while
 * InstanceHolder keeps one shared factory.
 */
package com.ixrora.ui.eventcard.team.card.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PlayerAdapter_Factory implements Factory<PlayerAdapter> {
  @Override
  public PlayerAdapter get() {
    return new PlayerAdapter();
  }

  public static final class InstanceHolder {
    static final PlayerAdapter_Factory INSTANCE = new PlayerAdapter_Factory();
  }
}
