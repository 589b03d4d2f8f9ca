/*
 * Produces GetCaptcha objects for Dagger from a LoginRepository provider and a PostExecutionThread
 * provider, both fixed in final fields.
 */
package com.ixrora.domain.usecase.login;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetCaptcha_Factory implements Factory<GetCaptcha> {
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetCaptcha_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every invocation asks both providers again and constructs a new GetCaptcha, passing the
   * repository as the first argument.
   */
  @Override
  public GetCaptcha get() {
    return new GetCaptcha(loginRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
