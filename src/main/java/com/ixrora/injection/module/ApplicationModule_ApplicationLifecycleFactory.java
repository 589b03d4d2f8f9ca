/*
 * Supplies AppLifecycle objects to Dagger. get() builds a new one on every call, and create()
 * hands back one shared factory.
 */
package com.ixrora.injection.module;

import com.ixrora.lifecycle.AppLifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ApplicationModule_ApplicationLifecycleFactory implements Factory {
  @Override
  public final Object get() {
    return new AppLifecycle();
  }

  public static ApplicationModule_ApplicationLifecycleFactory create() {
    // The holder class is initialized on first access, so INSTANCE is built lazily and only once,
    // per Java class-initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final ApplicationModule_ApplicationLifecycleFactory INSTANCE = new ApplicationModule_ApplicationLifecycleFactory();
  }
}
