/*
 * Supplies FirebaseCrashlytics to Dagger through get(). The object comes from
 * FirebaseCrashlytics.getInstance(), the default Firebase app's shared instance, so repeated calls
 * return that object.
 */
package com.ixrora.injection.module;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ApplicationModule_Companion_ProvideFirebaseCrashlyticsFactory implements Factory {
  @Override
  public final Object get() {
    return FirebaseCrashlytics.getInstance();
  }

  public static final class InstanceHolder {
    static {
      new ApplicationModule_Companion_ProvideFirebaseCrashlyticsFactory();
    }
  }
}
