/*
 * Dagger factory that creates a ResourceRepository from three dependencies: an Android Context, a
 * CmsConfigDataRepository and an AnalyticsManager. Each is held as a provider and resolved only
 * when get runs, so building this factory creates none of them.
 */
package com.ixrora.util;

import android.content.Context;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourceRepository_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<CmsConfigDataRepository> cmsConfigRepositoryProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public ResourceRepository_Factory(Provider<Context> contextProvider,
      Provider<CmsConfigDataRepository> cmsConfigRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.cmsConfigRepositoryProvider = cmsConfigRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public final Object get() {
    // Providers are read in constructor-parameter order, and a new repository is returned on every
    // call.
    return new ResourceRepository(contextProvider.get(), cmsConfigRepositoryProvider.get(), analyticsManagerProvider.get());
  }
}
