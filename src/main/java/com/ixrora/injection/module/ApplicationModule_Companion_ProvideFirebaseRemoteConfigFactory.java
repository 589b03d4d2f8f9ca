/*
 * Supplies the default FirebaseRemoteConfig singleton to Dagger after applying settings taken from
 * an injected provider on each get() call.
 */
package com.ixrora.injection.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_Companion_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final Provider<FirebaseRemoteConfigSettings> settingsProvider;

  public ApplicationModule_Companion_ProvideFirebaseRemoteConfigFactory(Provider<FirebaseRemoteConfigSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final FirebaseRemoteConfig get() {
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    // setConfigSettingsAsync returns a Task that is not awaited. The config is returned at once,
    // so the new settings may not yet apply, and repeated calls re-apply settings to the same
    // singleton.
    remoteConfig.setConfigSettingsAsync(settingsProvider.get());
    return remoteConfig;
  }
}
