/*
 * Creates a RemoteConfigDataRepository around a FirebaseRemoteConfig taken from the injected
 * provider, with a new repository on each get call.
 */
package com.ixrora.data.repository.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteConfigDataRepository_Factory implements Factory<RemoteConfigDataRepository> {
  /**
   * Whether every repository gets the same config object depends on how this provider is bound,
   * not on this factory.
   */
  public final Provider<FirebaseRemoteConfig> configProvider;

  public RemoteConfigDataRepository_Factory(Provider<FirebaseRemoteConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public RemoteConfigDataRepository get() {
    return new RemoteConfigDataRepository(configProvider.get());
  }
}
