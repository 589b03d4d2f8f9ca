/*
 * Creates SupportRemote objects by passing a SupportService and a UserID, both taken from
 * providers, through the constructor. SupportDataRepository_Factory draws its UserID from a
 * provider in the same way.
 */
package com.ixrora.data.repository.support.remote;

import com.ixrora.data.remote.auth.UserID;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SupportRemote_Factory implements Factory<SupportRemote> {
  public final Provider<SupportService> serviceProvider;

  public final Provider<UserID> userIdProvider;

  public SupportRemote_Factory(Provider<SupportService> serviceProvider,
      Provider<UserID> userIdProvider) {
    this.serviceProvider = serviceProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public SupportRemote get() {
    // The service argument comes first and the user id second, and both are fetched again on every
    // call.
    return new SupportRemote(serviceProvider.get(), userIdProvider.get());
  }
}
