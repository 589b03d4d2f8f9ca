/*
 * Supplies FirebaseCrashlytics to Dagger. get() defers to FirebaseCrashlytics.getInstance(), which
 * relies on the default Firebase app, and create() returns one shared factory.
 */
package com.ixrora.injection.module;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ApplicationModule_ProvideFirebaseCrashlyticsFactory implements Factory {
  @Override
  public final Object get() {
    return FirebaseCrashlytics.getInstance();
  }

  public static ApplicationModule_ProvideFirebaseCrashlyticsFactory create() {
    // The nested holder delays building the factory until create() first runs. Class
    // initialization then guarantees a single instance even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final ApplicationModule_ProvideFirebaseCrashlyticsFactory INSTANCE = new ApplicationModule_ProvideFirebaseCrashlyticsFactory();
  }
}
