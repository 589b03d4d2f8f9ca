/*
 * Creates DeleteBankAccount for Dagger from a UserRepository and a PostExecutionThread, each
 * obtained lazily from one of the two stored providers.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeleteBankAccount_Factory implements Factory<DeleteBankAccount> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DeleteBankAccount_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every invocation builds a separate DeleteBankAccount and asks both providers for values at
   * that moment rather than at factory construction.
   */
  @Override
  public DeleteBankAccount get() {
    return new DeleteBankAccount(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
