/*
 * Supplies PutCustomerContract objects to Dagger; unlike the neighbouring register factories it
 * depends on PutCustomerContractRepository rather than RegisterRepository, paired with a
 * post-execution-thread provider.
 */
package com.ixrora.domain.usecase.register;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PutCustomerContract_Factory implements Factory<PutCustomerContract> {
  /**
   * Queried only inside get(), so the repository is not looked up until an instance is requested.
   */
  public final Provider<PutCustomerContractRepository> putCustomerContractRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PutCustomerContract_Factory(Provider<PutCustomerContractRepository> putCustomerContractRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.putCustomerContractRepositoryProvider = putCustomerContractRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PutCustomerContract get() {
    // Builds a new PutCustomerContract on each call, resolving the repository before the thread.
    return new PutCustomerContract(putCustomerContractRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
