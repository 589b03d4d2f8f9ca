/*
 * Produces GetContactPermissions for Dagger, combining a UserRepository and a PostExecutionThread
 * that it takes from two stored providers.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetContactPermissions_Factory implements Factory<GetContactPermissions> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetContactPermissions_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * A new GetContactPermissions is made on every call, with both providers resolved at that
   * moment; sharing of the repository depends on its provider's scope.
   */
  @Override
  public GetContactPermissions get() {
    return new GetContactPermissions(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
