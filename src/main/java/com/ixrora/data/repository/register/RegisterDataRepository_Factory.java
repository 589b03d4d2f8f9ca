/*
 * Assembles a RegisterDataRepository from two remotes, a RegisterRemote and a LoginRemote. Each
 * comes from its own factory when get runs.
 */
package com.ixrora.data.repository.register;

import com.ixrora.data.repository.login.remote.LoginRemote;
import com.ixrora.data.repository.login.remote.LoginRemote_Factory;
import com.ixrora.data.repository.register.remote.RegisterRemote;
import com.ixrora.data.repository.register.remote.RegisterRemote_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterDataRepository_Factory implements Factory<RegisterDataRepository> {
  public final Provider<RegisterRemote> remoteProvider;

  public final Provider<LoginRemote> loginRemoteProvider;

  /**
   * Both arguments are concrete factories stored as Providers. The register factory itself needs a
   * RegisterService and a RegisterRemoteMapper to build its remote.
   */
  public RegisterDataRepository_Factory(RegisterRemote_Factory remoteProvider,
      LoginRemote_Factory loginRemoteProvider) {
    this.remoteProvider = remoteProvider;
    this.loginRemoteProvider = loginRemoteProvider;
  }

  @Override
  public RegisterDataRepository get() {
    // The register remote is passed before the login remote, and both providers are asked again on
    // every call.
    return new RegisterDataRepository(remoteProvider.get(), loginRemoteProvider.get());
  }
}
