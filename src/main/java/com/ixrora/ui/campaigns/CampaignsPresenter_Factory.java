/*
 * Stateless Dagger Factory shared through the InstanceHolder singleton that create() returns. Each
 * get() call builds a new CampaignsPresenter with no dependencies.
 */
package com.ixrora.ui.campaigns;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CampaignsPresenter_Factory implements Factory {

  @Override
  public Object get() {
    return new CampaignsPresenter();
  }

  public static CampaignsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final CampaignsPresenter_Factory INSTANCE = new CampaignsPresenter_Factory();
  }
}
