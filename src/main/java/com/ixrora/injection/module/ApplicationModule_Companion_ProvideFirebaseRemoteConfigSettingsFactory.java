/*
 * Builds FirebaseRemoteConfigSettings for Dagger. Each get() returns a new settings object with a
 * one-second minimum fetch interval.
 */
package com.ixrora.injection.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ApplicationModule_Companion_ProvideFirebaseRemoteConfigSettingsFactory implements Factory {
  @Override
  public final Object get() {
    FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
    // With a one-second minimum, a fetch issued two seconds after the last one goes to the server
    // rather than returning cached values.
    builder.setMinimumFetchIntervalInSeconds(1L);
    return new FirebaseRemoteConfigSettings(builder);
  }

  public static final class InstanceHolder {
    static {
      new ApplicationModule_Companion_ProvideFirebaseRemoteConfigSettingsFactory();
    }
  }
}
