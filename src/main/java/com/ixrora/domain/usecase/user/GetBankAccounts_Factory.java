/*
 * Creates GetBankAccounts for Dagger by handing a UserRepository and a PostExecutionThread, taken
 * from its two providers, to the constructor.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetBankAccounts_Factory implements Factory<GetBankAccounts> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetBankAccounts_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Providers are read only when this runs, and each call returns a newly built GetBankAccounts
   * rather than a cached one.
   */
  @Override
  public GetBankAccounts get() {
    return new GetBankAccounts(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
