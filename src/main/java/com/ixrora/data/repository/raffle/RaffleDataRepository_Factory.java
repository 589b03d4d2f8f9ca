/*
 * Creates a RaffleDataRepository around a RaffleRemote obtained from the stored provider, with a
 * new repository on every get call.
 */
package com.ixrora.data.repository.raffle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RaffleDataRepository_Factory implements Factory<RaffleDataRepository> {
  public final Provider<RaffleRemote> remoteProvider;

  /**
   * The constructor takes the concrete RaffleRemote_Factory, which serves as the Provider field,
   * so each repository's remote is built from a RaffleService.
   */
  public RaffleDataRepository_Factory(RaffleRemote_Factory remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public RaffleDataRepository get() {
    return new RaffleDataRepository(remoteProvider.get());
  }
}
