/*
 * Supplies PutCustomerContractRemote objects backed by a RegisterService, the same service type
 * RegisterRemote_Factory takes. On each get call it draws a service from the provider and wraps it
 * in a new remote.
 */
package com.ixrora.data.repository.register.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PutCustomerContractRemote_Factory implements Factory<PutCustomerContractRemote> {
  public final Provider<RegisterService> serviceProvider;

  public PutCustomerContractRemote_Factory(Provider<RegisterService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PutCustomerContractRemote get() {
    return new PutCustomerContractRemote(serviceProvider.get());
  }
}
