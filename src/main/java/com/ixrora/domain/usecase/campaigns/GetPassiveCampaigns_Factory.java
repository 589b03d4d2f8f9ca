/*
 * Dagger factory for GetPassiveCampaigns, holding a CampaignsRepository provider and a
 * PostExecutionThread provider that are read only when get() runs.
 */
package com.ixrora.domain.usecase.campaigns;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPassiveCampaigns_Factory implements Factory {
  public final Provider<CampaignsRepository> repositoryProvider;

  public final Provider<PostExecutionThread> threadProvider;

  public GetPassiveCampaigns_Factory(Provider<CampaignsRepository> repositoryProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public final Object get() {
    // Each call resolves the providers again and passes their values, repository then thread, into
    // a fresh GetPassiveCampaigns.
    return new GetPassiveCampaigns(repositoryProvider.get(), threadProvider.get());
  }
}
