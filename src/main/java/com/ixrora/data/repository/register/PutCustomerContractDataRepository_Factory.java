/*
 * Produces PutCustomerContractDataRepository objects. The get method pulls a
 * PutCustomerContractRemote from the stored provider and passes it to the repository constructor,
 * so each call yields a new repository.
 */
package com.ixrora.data.repository.register;

import com.ixrora.data.repository.register.remote.PutCustomerContractRemote;
import com.ixrora.data.repository.register.remote.PutCustomerContractRemote_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PutCustomerContractDataRepository_Factory implements Factory<PutCustomerContractDataRepository> {
  public final Provider<PutCustomerContractRemote> remoteProvider;

  /**
   * Only PutCustomerContractRemote_Factory is accepted here. Because it implements Factory, it can
   * fill the Provider field, and the remote is then built from a RegisterService.
   */
  public PutCustomerContractDataRepository_Factory(
      PutCustomerContractRemote_Factory remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PutCustomerContractDataRepository get() {
    return new PutCustomerContractDataRepository(remoteProvider.get());
  }
}
