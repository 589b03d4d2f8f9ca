/*
 * Dagger factory that builds LeaguePresenter from four providers: the GetLeague use case, the
 * LeagueManager, the AlertDialogFactory and the AnalyticsManager. The constructor only stores the
 * providers. Nothing is resolved until get(), which asks each provider for its value in that same
 * order and passes the values to a new presenter.
 */
package com.ixrora.ui.eventcard.league;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.eventcard.league.GetLeague;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LeaguePresenter_Factory implements Factory<LeaguePresenter> {
  public final Provider<GetLeague> getLeagueProvider;

  public final Provider<LeagueManager> leagueManagerProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public LeaguePresenter_Factory(Provider<GetLeague> getLeagueProvider,
      Provider<LeagueManager> leagueManagerProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.getLeagueProvider = getLeagueProvider;
    this.leagueManagerProvider = leagueManagerProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LeaguePresenter get() {
    // A new presenter is returned on every call. Whether the LeagueManager inside it is shared
    // across presenters depends on how its provider is bound.
    return new LeaguePresenter(getLeagueProvider.get(), leagueManagerProvider.get(), alertDialogFactoryProvider.get(), analyticsManagerProvider.get());
  }
}
