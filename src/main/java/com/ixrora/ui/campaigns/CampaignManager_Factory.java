/*
 * Stateless Dagger Factory shared as one instance. create() returns the InstanceHolder singleton,
 * which the JVM initialises once on first access, while each get() builds a new CampaignManager.
 */
package com.ixrora.ui.campaigns;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CampaignManager_Factory implements Factory {

  @Override
  public Object get() {
    return new CampaignManager();
  }

  public static CampaignManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final CampaignManager_Factory INSTANCE = new CampaignManager_Factory();
  }
}
