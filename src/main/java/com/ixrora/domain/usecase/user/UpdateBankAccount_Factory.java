/*
 * Dagger factory for UpdateBankAccount that stores a UserRepository provider and a
 * PostExecutionThread provider and no instance, so every get() builds a new use case.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateBankAccount_Factory implements Factory<UpdateBankAccount> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UpdateBankAccount_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdateBankAccount get() {
    // Both providers are asked on each call, and the constructor receives the repository first and
    // then the thread.
    return new UpdateBankAccount(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
