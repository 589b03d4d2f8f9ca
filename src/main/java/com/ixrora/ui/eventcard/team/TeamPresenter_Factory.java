/*
 * Dagger factory that builds a TeamPresenter from three providers: team manager, event-team use
 * case and analytics manager. The providers are stored once, and each get call reads all three and
 * passes them in that order.
 */
package com.ixrora.ui.eventcard.team;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.domain.usecase.eventcard.team.GetEventTeam;
import com.ixrora.domain.usecase.eventcard.team.GetEventTeam_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TeamPresenter_Factory implements Factory {
  public final Provider<TeamManager> teamManagerProvider;

  public final Provider<GetEventTeam> getEventTeamProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * GetEventTeam_Factory is itself a Dagger Factory and therefore a Provider, so it can fill the
   * typed getEventTeamProvider field.
   */
  public TeamPresenter_Factory(Provider teamManagerProvider,
      GetEventTeam_Factory getEventTeamProvider,
      Provider analyticsManagerProvider) {
    this.teamManagerProvider = teamManagerProvider;
    this.getEventTeamProvider = getEventTeamProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public final Object get() {
    // Every provider is read on each call, so each get yields a new presenter.
    return new TeamPresenter(teamManagerProvider.get(), getEventTeamProvider.get(), analyticsManagerProvider.get());
  }
}
