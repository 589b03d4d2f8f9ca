/*
 * Provides TribuneFeedLoadingHelper, which needs no dependencies. One factory instance is shared
 * through a lazy holder class, while every get() still builds a new helper.
 */
package com.ixrora.ui.tribune.coupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TribuneFeedLoadingHelper_Factory implements Factory<TribuneFeedLoadingHelper> {
  public static TribuneFeedLoadingHelper_Factory create() {
    // Returns the same shared factory on every call, so create() allocates nothing after the
    // holder class has been initialised.
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final TribuneFeedLoadingHelper get() {
    return new TribuneFeedLoadingHelper();
  }

  /**
   * Holder class whose static field is created when the class is first used, which is on the first
   * create() call, so no extra locking is needed.
   */
  public static final class InstanceHolder {
    public static final TribuneFeedLoadingHelper_Factory INSTANCE = new TribuneFeedLoadingHelper_Factory();
  }
}
