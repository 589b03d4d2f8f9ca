/*
 * Creates GetLatestGiftInfoAgreement instances for Dagger; the constructor stores providers for a
 * CmsRepository and a PostExecutionThread, and get() asks each for a value.
 */
package com.ixrora.domain.usecase.cms;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLatestGiftInfoAgreement_Factory implements Factory {
  public final Provider<CmsRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetLatestGiftInfoAgreement_Factory(Provider<CmsRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public final Object get() {
    // The providers are queried on every call rather than once, so a provider that returns fresh
    // objects yields fresh dependencies for each instance.
    return new GetLatestGiftInfoAgreement(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
