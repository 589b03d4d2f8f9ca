/*
 * Dagger factory that builds an EsportCategoriesPresenter from four stored providers. Each get()
 * call asks every provider for its value and passes the four values to the presenter constructor
 * in a fixed order. Because nothing is cached here, each call yields a new presenter.
 */
package com.ixrora.ui.home.category.esports;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.domain.usecase.home.GetEsportCategories;
import com.ixrora.domain.usecase.home.GetEsportCategories_Factory;
import com.ixrora.navigation.deeplink.DeepLinkHandler;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EsportCategoriesPresenter_Factory implements Factory<EsportCategoriesPresenter> {
  public final Provider<GetEsportCategories> categoriesProvider;

  public final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The GetEsportCategories_Factory argument is kept in the Provider<GetEsportCategories> field,
   * so the use case comes from that factory's own get(). The constructor only stores providers and
   * resolves nothing.
   */
  public EsportCategoriesPresenter_Factory(GetEsportCategories_Factory categoriesProvider,
      Provider deepLinkHandlerProvider,
      Provider resourceRepositoryProvider,
      Provider analyticsManagerProvider) {
    this.categoriesProvider = categoriesProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public final EsportCategoriesPresenter get() {
    // The argument order must match the presenter constructor: categories use case, deep-link
    // handler, resource repository, analytics manager.
    return new EsportCategoriesPresenter(categoriesProvider.get(), deepLinkHandlerProvider.get(), resourceRepositoryProvider.get(), analyticsManagerProvider.get());
  }
}
