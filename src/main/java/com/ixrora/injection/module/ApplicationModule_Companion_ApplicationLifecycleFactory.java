/*
 * Supplies AppLifecycle objects to Dagger through get(), which constructs a new AppLifecycle on
 * each call with no caching here.
 */
package com.ixrora.injection.module;

import com.ixrora.lifecycle.AppLifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ApplicationModule_Companion_ApplicationLifecycleFactory implements Factory {
  @Override
  public final Object get() {
    return new AppLifecycle();
  }

  public static final class InstanceHolder {
    static {
      new ApplicationModule_Companion_ApplicationLifecycleFactory();
    }
  }
}
