/*
 * Dagger factory that builds AddBankAccount by handing a UserRepository and a PostExecutionThread,
 * both taken from stored providers, to its constructor.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddBankAccount_Factory implements Factory<AddBankAccount> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AddBankAccount_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call creates a new AddBankAccount and resolves the two providers only at that point,
   * never when the factory is constructed.
   */
  @Override
  public AddBankAccount get() {
    return new AddBankAccount(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
