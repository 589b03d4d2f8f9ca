/*
 * Builds a LoginDataRepository for Dagger from a LoginRemote; the constructor takes
 * LoginRemote_Factory directly, so each get also constructs a fresh LoginRemote with a
 * LoginService from that factory's provider.
 */
package com.ixrora.data.repository.login;

import com.ixrora.data.repository.login.remote.LoginRemote;
import com.ixrora.data.repository.login.remote.LoginRemote_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginDataRepository_Factory implements Factory {
  public final Provider<LoginRemote> remoteProvider;

  public LoginDataRepository_Factory(LoginRemote_Factory remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get() {
    return new LoginDataRepository(remoteProvider.get());
  }
}
