/*
 * Dagger factory for AgfChanges, which takes no dependencies. create() hands back one shared
 * factory from a nested holder class, yet every get() call still builds a new AgfChanges.
 */
package com.ixrora.domain.interactor.selvoVex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AgfChanges_Factory implements Factory<AgfChanges> {
  @Override
  public AgfChanges get() {
    return new AgfChanges();
  }

  public static AgfChanges_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final AgfChanges_Factory INSTANCE = new AgfChanges_Factory();
  }
}
