/*
 * Creates a SelvoVexRemote for Dagger from the SelvoVexService its provider supplies, building a
 * new instance on each get call.
 */
package com.ixrora.data.repository.selvovex.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelvoVexRemote_Factory implements Factory {
  public final Provider<SelvoVexService> serviceProvider;

  public SelvoVexRemote_Factory(Provider<SelvoVexService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final Object get() {
    return new SelvoVexRemote(serviceProvider.get());
  }
}
