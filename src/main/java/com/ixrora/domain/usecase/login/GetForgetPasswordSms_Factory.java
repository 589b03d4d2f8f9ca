/*
 * Supplies GetForgetPasswordSms objects to Dagger by pairing the LoginRepository and
 * PostExecutionThread providers handed to its constructor.
 */
package com.ixrora.domain.usecase.login;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetForgetPasswordSms_Factory implements Factory<GetForgetPasswordSms> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetForgetPasswordSms_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Pulls one value from each provider, repository then thread, and passes them unchanged to a
   * fresh GetForgetPasswordSms on every call.
   */
  @Override
  public GetForgetPasswordSms get() {
    return new GetForgetPasswordSms(loginRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
