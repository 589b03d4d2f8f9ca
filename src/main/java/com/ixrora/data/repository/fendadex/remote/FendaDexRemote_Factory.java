/*
 * Dagger factory for FendaDexRemote: get asks the stored FendaDexService provider for an instance
 * and wraps it in a new FendaDexRemote, so each call builds a new remote object.
 */
package com.ixrora.data.repository.fendadex.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FendaDexRemote_Factory implements Factory {
  public final Provider<FendaDexService> serviceProvider;

  public FendaDexRemote_Factory(Provider<FendaDexService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final Object get() {
    return new FendaDexRemote(serviceProvider.get());
  }
}
