/*
 * Produces SetPersonalConfirmationDetail objects for Dagger from two providers, one for the
 * LoginRepository and one for the PostExecutionThread, both kept in final fields.
 */
package com.ixrora.domain.usecase.login;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetPersonalConfirmationDetail_Factory implements Factory<SetPersonalConfirmationDetail> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SetPersonalConfirmationDetail_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Evaluates the repository provider before the thread provider and constructs a distinct
   * SetPersonalConfirmationDetail each time get() is called.
   */
  @Override
  public SetPersonalConfirmationDetail get() {
    return new SetPersonalConfirmationDetail(loginRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
