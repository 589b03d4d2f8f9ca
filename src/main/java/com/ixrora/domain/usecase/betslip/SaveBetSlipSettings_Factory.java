/*
 * Dagger factory for SaveBetSlipSettings. Unlike its bet slip neighbours, it takes a login
 * repository along with the post-execution thread. Each get() reads both providers and constructs
 * a new use case, so this factory holds no instance of its own.
 */
package com.ixrora.domain.usecase.betslip;

import com.ixrora.domain.executor.PostExecutionThread;
import com.ixrora.domain.usecase.login.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveBetSlipSettings_Factory implements Factory<SaveBetSlipSettings> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SaveBetSlipSettings_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SaveBetSlipSettings get() {
    return new SaveBetSlipSettings(loginRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
