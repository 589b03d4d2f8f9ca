/*
 * Dagger factory for WinningLosingRemote: each get call obtains a WinningLosingService from the
 * stored provider and hands it to a new WinningLosingRemote instance.
 */
package com.ixrora.data.repository.winninglosing.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WinningLosingRemote_Factory implements Factory {
  public final Provider<WinningLosingService> serviceProvider;

  public WinningLosingRemote_Factory(Provider<WinningLosingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final Object get() {
    return new WinningLosingRemote(serviceProvider.get());
  }
}
