/*
 * Stateless factory that returns a new ScratchCardManager on every get() call. create() always
 * returns the same factory object, which a nested holder class keeps.
 */
package com.ixrora.ui.chanceGames;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScratchCardManager_Factory implements Factory {
  @Override
  public final Object get() {
    return new ScratchCardManager();
  }

  public static ScratchCardManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Holder idiom: the JVM initialises INSTANCE only when create() first touches this class, and
  // does so thread-safely.
  public static final class InstanceHolder {
    public static final ScratchCardManager_Factory INSTANCE = new ScratchCardManager_Factory();
  }
}
