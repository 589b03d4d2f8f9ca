/*
 * Builds TribuneRemote objects in two steps: first constructor injection of a TribuneService, then
 * assignment of a UserID to the instance's field.
 */
package com.ixrora.data.repository.tribune.remote;

import com.ixrora.data.remote.auth.UserID;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneRemote_Factory implements Factory<TribuneRemote> {
  public final Provider<TribuneService> serviceProvider;

  public final Provider<UserID> userIdProvider;

  public TribuneRemote_Factory(Provider<TribuneService> serviceProvider,
      Provider<UserID> userIdProvider) {
    this.serviceProvider = serviceProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public TribuneRemote get() {
    // The service goes in through the constructor, but userID is set only after construction. Code
    // that runs inside the TribuneRemote constructor therefore cannot rely on userID yet.
    TribuneRemote instance = new TribuneRemote(serviceProvider.get());
    instance.userID = userIdProvider.get();
    return instance;
  }
}
