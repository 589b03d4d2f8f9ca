/*
 * Dagger factory for CommercialAgreement that keeps a UserRepository provider and a
 * PostExecutionThread provider and passes their values into its constructor.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommercialAgreement_Factory implements Factory<CommercialAgreement> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CommercialAgreement_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * A new CommercialAgreement comes from each call; reuse of the repository across use cases
   * depends only on how its provider is bound.
   */
  @Override
  public CommercialAgreement get() {
    return new CommercialAgreement(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
