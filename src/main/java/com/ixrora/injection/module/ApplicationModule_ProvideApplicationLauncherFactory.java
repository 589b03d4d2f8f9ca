/*
 * Supplies ApplicationLauncher objects to Dagger. get() builds a new launcher on every call, and
 * create() returns one shared, stateless factory.
 */
package com.ixrora.injection.module;

import com.ixrora.lifecycle.ApplicationLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ApplicationModule_ProvideApplicationLauncherFactory implements Factory {
  @Override
  public final Object get() {
    return new ApplicationLauncher();
  }

  public static ApplicationModule_ProvideApplicationLauncherFactory create() {
    // InstanceHolder is initialized only on first access, so the shared factory is created lazily
    // and once, following Java class-initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final ApplicationModule_ProvideApplicationLauncherFactory INSTANCE = new ApplicationModule_ProvideApplicationLauncherFactory();
  }
}
