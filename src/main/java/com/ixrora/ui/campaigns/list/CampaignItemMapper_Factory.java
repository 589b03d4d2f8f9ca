/*
 * Stateless factory that returns a new CampaignItemMapper on every get() call. create() always
 * returns the same factory object, which a nested holder class keeps.
 */
package com.ixrora.ui.campaigns.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignItemMapper_Factory implements Factory {
  @Override
  public final Object get() {
    return new CampaignItemMapper();
  }

  public static CampaignItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Holder idiom: the JVM initialises INSTANCE only when create() first touches this class, and
  // does so thread-safely.
  public static final class InstanceHolder {
    public static final CampaignItemMapper_Factory INSTANCE = new CampaignItemMapper_Factory();
  }
}
