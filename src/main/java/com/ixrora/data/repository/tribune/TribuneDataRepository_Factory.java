/*
 * Creates a TribuneDataRepository around a TribuneRemote taken from the stored provider. Each get
 * call builds a new repository and asks the provider again for the remote.
 */
package com.ixrora.data.repository.tribune;

import com.ixrora.data.repository.tribune.remote.TribuneRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneDataRepository_Factory implements Factory<TribuneDataRepository> {
  public final Provider<TribuneRemote> remoteProvider;

  public TribuneDataRepository_Factory(Provider<TribuneRemote> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public TribuneDataRepository get() {
    return new TribuneDataRepository(remoteProvider.get());
  }
}
