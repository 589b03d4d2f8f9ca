/*
 * Dagger factory for UserRemote that holds two providers, one for UserService and one for UserID;
 * get resolves both, service first and then ID by Java's left-to-right argument order, and passes
 * them to a new UserRemote.
 */
package com.ixrora.data.repository.user.remote;

import com.ixrora.data.remote.auth.UserID;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserRemote_Factory implements Factory {
  public final Provider<UserService> userServiceProvider;

  public final Provider<UserID> userIdProvider;

  public UserRemote_Factory(Provider<UserService> userServiceProvider,
                            Provider<UserID> userIdProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public final Object get() {
    return new UserRemote(userServiceProvider.get(), userIdProvider.get());
  }
}
