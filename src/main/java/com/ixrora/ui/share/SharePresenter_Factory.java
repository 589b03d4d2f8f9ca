/*
 * Dagger factory for SharePresenter: create() returns one shared factory instance, while each
 * get() builds a new SharePresenter with no arguments.
 */
package com.ixrora.ui.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SharePresenter_Factory implements Factory {
  public static SharePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new SharePresenter();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE on the first create() call, and class
   * initialization makes that step thread-safe.
   */
  public static final class InstanceHolder {
    public static final SharePresenter_Factory INSTANCE = new SharePresenter_Factory();
  }
}
