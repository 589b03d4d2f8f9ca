/*
 * Makes GetForgetPasswordEmail objects for Dagger. It stores a LoginRepository provider and a
 * PostExecutionThread provider and resolves them lazily in get().
 */
package com.ixrora.domain.usecase.login;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetForgetPasswordEmail_Factory implements Factory<GetForgetPasswordEmail> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetForgetPasswordEmail_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a newly constructed GetForgetPasswordEmail per call, so this factory never hands out
   * the same instance twice.
   */
  @Override
  public GetForgetPasswordEmail get() {
    return new GetForgetPasswordEmail(loginRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
