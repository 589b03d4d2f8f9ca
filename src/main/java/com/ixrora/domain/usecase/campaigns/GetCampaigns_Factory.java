/*
 * Dagger factory producing GetCampaigns from a CampaignsRepository and a PostExecutionThread, each
 * obtained through a Provider stored at construction.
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
public final class GetCampaigns_Factory implements Factory {
  public final Provider<CampaignsRepository> repositoryProvider;

  public final Provider<PostExecutionThread> threadProvider;

  public GetCampaigns_Factory(Provider<CampaignsRepository> repositoryProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public final Object get() {
    // Every call asks both providers for a value and returns a newly built GetCampaigns instead of
    // reusing one.
    return new GetCampaigns(repositoryProvider.get(), threadProvider.get());
  }
}
