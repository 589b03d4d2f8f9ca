/*
 * Dagger factory for UpdateEmail that keeps a UserRepository provider and a PostExecutionThread
 * provider and no instance of its own, so every get() returns a new use case.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateEmail_Factory implements Factory<UpdateEmail> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UpdateEmail_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdateEmail get() {
    // The providers are asked anew on each call, with the repository passed first and the thread
    // second.
    return new UpdateEmail(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
