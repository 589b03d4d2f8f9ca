/*
 * Dagger factory for the dependency-free AboutFragmentPresenter, shared through one lazily created
 * instance.
 */
package com.ixrora.ui.support.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AboutFragmentPresenter_Factory implements Factory<AboutFragmentPresenter> {
  @Override
  public final AboutFragmentPresenter get() {
    return new AboutFragmentPresenter();
  }

  public static AboutFragmentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * JVM class loading creates INSTANCE on the first create call. The get method still builds a new
   * presenter each time.
   */
  public static final class InstanceHolder {
    public static final AboutFragmentPresenter_Factory INSTANCE = new AboutFragmentPresenter_Factory();
  }
}
