/*
 * Dagger factory for GetBankInfo, built from a UserRepository and a PostExecutionThread obtained
 * from the providers held in its fields.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetBankInfo_Factory implements Factory<GetBankInfo> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetBankInfo_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each invocation constructs another GetBankInfo and asks both providers for values again; the
   * factory keeps no instance.
   */
  @Override
  public GetBankInfo get() {
    return new GetBankInfo(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
