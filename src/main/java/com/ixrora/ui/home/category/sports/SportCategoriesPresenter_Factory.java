/*
 * Dagger factory that builds a SportCategoriesPresenter from four stored providers. Each get()
 * call pulls one value from every provider and hands them to the presenter constructor in a fixed
 * order. Since no instance is cached, every call creates a new presenter.
 */
package com.ixrora.ui.home.category.sports;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.domain.usecase.home.GetSportsCategories;
import com.ixrora.domain.usecase.home.GetSportsCategories_Factory;
import com.ixrora.navigation.deeplink.DeepLinkHandler;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SportCategoriesPresenter_Factory implements Factory<SportCategoriesPresenter> {
  public final Provider<GetSportsCategories> categoriesProvider;

  public final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The GetSportsCategories_Factory argument fills the Provider<GetSportsCategories> field, so
   * that factory supplies the use case. Storing the providers defers all resolution until get().
   */
  public SportCategoriesPresenter_Factory(GetSportsCategories_Factory categoriesProvider,
      Provider deepLinkHandlerProvider,
      Provider resourceRepositoryProvider,
      Provider analyticsManagerProvider) {
    this.categoriesProvider = categoriesProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public final SportCategoriesPresenter get() {
    // The values are read in the constructor's parameter order: categories, deep-link handler,
    // resources, analytics.
    return new SportCategoriesPresenter(categoriesProvider.get(), deepLinkHandlerProvider.get(), resourceRepositoryProvider.get(), analyticsManagerProvider.get());
  }
}
