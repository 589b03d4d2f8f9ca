/*
 * Supplies ChangePassword to Dagger, built from a UserRepository and a PostExecutionThread fetched
 * from the providers held in its fields.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangePassword_Factory implements Factory<ChangePassword> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ChangePassword_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * No instance is kept between calls: every get() queries both providers again and returns a
   * separately constructed ChangePassword.
   */
  @Override
  public ChangePassword get() {
    return new ChangePassword(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
