/*
 * Builds a QuavoZoDataRepository from a QuavoZoRemote on each get call.
 */
package com.ixrora.data.repository.quavoZo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuavoZoDataRepository_Factory implements Factory<QuavoZoDataRepository> {
  public final Provider<QuavoZoRemote> quavoZoRemoteProvider;

  /**
   * Takes the concrete QuavoZoRemote_Factory, which fits the Provider field because a Dagger
   * Factory is a Provider; each get therefore runs that factory and creates a new remote.
   */
  public QuavoZoDataRepository_Factory(QuavoZoRemote_Factory quavoZoRemoteProvider) {
    this.quavoZoRemoteProvider = quavoZoRemoteProvider;
  }

  @Override
  public final QuavoZoDataRepository get() {
    return new QuavoZoDataRepository(quavoZoRemoteProvider.get());
  }
}
