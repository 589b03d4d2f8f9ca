/*
 * Supplies ApplicationLauncher objects to Dagger through get(), which returns a newly constructed
 * ApplicationLauncher every time it is called.
 */
package com.ixrora.injection.module;

import com.ixrora.lifecycle.ApplicationLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ApplicationModule_Companion_ProvideApplicationLauncherFactory implements Factory {
  @Override
  public final Object get() {
    return new ApplicationLauncher();
  }

  public static final class InstanceHolder {
    static {
      new ApplicationModule_Companion_ProvideApplicationLauncherFactory();
    }
  }
}
