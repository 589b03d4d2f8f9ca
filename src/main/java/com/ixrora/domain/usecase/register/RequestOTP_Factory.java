/*
 * Supplies RequestOTP objects to Dagger, drawing on a UserRepository from the user use-case
 * package together with a post-execution-thread provider.
 */
package com.ixrora.domain.usecase.register;

import com.ixrora.domain.executor.PostExecutionThread;
import com.ixrora.domain.usecase.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RequestOTP_Factory implements Factory<RequestOTP> {
  /**
   * Typed as UserRepository, not RegisterRepository, so RequestOTP receives the user repository
   * binding.
   */
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RequestOTP_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RequestOTP get() {
    // Each call constructs a new RequestOTP from freshly resolved providers.
    return new RequestOTP(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
