/*
 * Wraps a RaffleService from the injected provider in a new RaffleRemote on each get call.
 * RaffleDataRepository_Factory accepts this factory as its remote source.
 */
package com.ixrora.data.repository.raffle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RaffleRemote_Factory implements Factory<RaffleRemote> {
  public final Provider<RaffleService> serviceProvider;

  public RaffleRemote_Factory(Provider<RaffleService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RaffleRemote get() {
    return new RaffleRemote(serviceProvider.get());
  }
}
