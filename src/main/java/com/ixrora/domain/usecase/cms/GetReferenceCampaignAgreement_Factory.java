/*
 * Supplies GetReferenceCampaignAgreement objects to Dagger from a CmsRepository provider and a
 * CoroutineDispatcher provider, the latter being the CoroutinesModule_ProvidesIoDispatcherFactory
 * passed in.
 */
package com.ixrora.domain.usecase.cms;

import com.ixrora.data.di.CoroutinesModule_ProvidesIoDispatcherFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetReferenceCampaignAgreement_Factory implements Factory {
  public final Provider<CmsRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // The raw repository Provider parameter is assigned to a typed field without any check, so it
  // must actually yield CmsRepository values.
  public GetReferenceCampaignAgreement_Factory(Provider repositoryProvider,
      CoroutinesModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final Object get() {
    return new GetReferenceCampaignAgreement(repositoryProvider.get(), dispatcherProvider.get());
  }
}
