/*
 * Creates a UserDataRepository around a UserRemote. The constructor accepts UserRemote_Factory as
 * the provider, and each get call builds a new repository from a remote that provider returns.
 */
package com.ixrora.data.repository.user;

import com.ixrora.data.repository.user.remote.UserRemote;
import com.ixrora.data.repository.user.remote.UserRemote_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  public final Provider<UserRemote> remoteProvider;

  public UserDataRepository_Factory(UserRemote_Factory remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public UserDataRepository get() {
    return new UserDataRepository(remoteProvider.get());
  }
}
