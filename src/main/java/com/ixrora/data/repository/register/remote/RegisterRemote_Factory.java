/*
 * Builds a RegisterRemote from a RegisterService and a RegisterRemoteMapper. On every get call it
 * asks both providers for a value and passes them to the constructor.
 */
package com.ixrora.data.repository.register.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterRemote_Factory implements Factory<RegisterRemote> {
  public final Provider<RegisterService> serviceProvider;

  public final Provider<RegisterRemoteMapper> mapperProvider;

  /**
   * The mapper comes from RegisterRemoteMapper_Factory, whose get always creates a new mapper. As
   * a result, no two remotes built here share one.
   */
  public RegisterRemote_Factory(Provider serviceProvider,
      RegisterRemoteMapper_Factory mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RegisterRemote get() {
    return new RegisterRemote(serviceProvider.get(), mapperProvider.get());
  }
}
