/*
 * Creates ForgetPasswordChangeViaEmail objects for Dagger by combining a LoginRepository provider
 * with a PostExecutionThread provider, both kept in public final fields.
 */
package com.ixrora.domain.usecase.login;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ForgetPasswordChangeViaEmail_Factory implements Factory<ForgetPasswordChangeViaEmail> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ForgetPasswordChangeViaEmail_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Asks the repository provider before the thread provider, matching the constructor order, and
   * gives back a new instance per call.
   */
  @Override
  public ForgetPasswordChangeViaEmail get() {
    return new ForgetPasswordChangeViaEmail(loginRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
