/*
 * Builds TribuneSearchUserPresenter objects for Dagger from seven providers kept in final fields.
 * The constructor stores each provider as given. get() pulls a value from six of them for the
 * presenter constructor, then sets the gsonProvider field from the seventh before returning.
 */
package com.ixrora.ui.tribune.search.user;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.tribune.Search;
import com.ixrora.domain.usecase.tribune.Search_Factory;
import com.ixrora.ui.tribune.TribuneManager;
import com.ixrora.ui.tribune.navigation.TribuneNavigationController;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneSearchUserPresenter_Factory implements Factory<TribuneSearchUserPresenter> {
  public final Provider<Search> searchProvider;

  public final Provider<TribuneNavigationController> navigationControllerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<TribuneManager> tribuneManagerProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<GsonProvider> gsonProviderProvider;

  /**
   * The search provider arrives as a Search_Factory and the rest as raw Provider values; each is
   * assigned unchanged to the matching typed field, so a wrong or null argument only shows up once
   * get() calls it.
   */
  public TribuneSearchUserPresenter_Factory(Search_Factory searchProvider,
      Provider navigationControllerProvider,
      Provider analyticsManagerProvider,
      Provider tribuneManagerProvider,
      Provider resourceRepositoryProvider,
      Provider alertDialogFactoryProvider,
      Provider gsonProviderProvider) {
    this.searchProvider = searchProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.tribuneManagerProvider = tribuneManagerProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.gsonProviderProvider = gsonProviderProvider;
  }

  @Override
  public TribuneSearchUserPresenter get() {
    // Every call asks each provider again, so whether two presenters share a Search or navigation
    // controller depends on how those providers are scoped.
    TribuneSearchUserPresenter instance = new TribuneSearchUserPresenter(searchProvider.get(), navigationControllerProvider.get(), analyticsManagerProvider.get(), tribuneManagerProvider.get(), resourceRepositoryProvider.get(), alertDialogFactoryProvider.get());
    // Runs only after the constructor has returned, so constructor code never sees the
    // gsonProvider value set here.
    instance.gsonProvider = gsonProviderProvider.get();
    return instance;
  }
}
