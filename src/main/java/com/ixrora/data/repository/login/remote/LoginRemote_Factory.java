/*
 * Creates a new LoginRemote for Dagger from the LoginService provider; LoginDataRepository_Factory
 * invokes this get once per repository it builds.
 */
package com.ixrora.data.repository.login.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginRemote_Factory implements Factory {
  public final Provider<LoginService> serviceProvider;

  public LoginRemote_Factory(Provider<LoginService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final Object get() {
    return new LoginRemote(serviceProvider.get());
  }
}
