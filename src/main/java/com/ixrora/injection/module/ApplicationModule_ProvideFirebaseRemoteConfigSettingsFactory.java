/*
 * Builds FirebaseRemoteConfigSettings for Dagger. get() creates a new settings object with a
 * one-second minimum fetch interval on each call, and create() returns one shared factory.
 */
package com.ixrora.injection.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ApplicationModule_ProvideFirebaseRemoteConfigSettingsFactory implements Factory {
  @Override
  public final Object get() {
    FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
    // One second is the shortest gap the settings allow between server fetches. Two fetches three
    // seconds apart both reach the server instead of reusing cached values.
    builder.setMinimumFetchIntervalInSeconds(1L);
    return new FirebaseRemoteConfigSettings(builder);
  }

  public static ApplicationModule_ProvideFirebaseRemoteConfigSettingsFactory create() {
    // The holder class defers creating the factory until create() is first called. Class
    // initialization then makes that single instance visible to every thread.
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final ApplicationModule_ProvideFirebaseRemoteConfigSettingsFactory INSTANCE = new ApplicationModule_ProvideFirebaseRemoteConfigSettingsFactory();
  }
}
