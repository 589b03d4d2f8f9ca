/*
 * Dagger factory that builds a TeamCardPresenter from a team manager, a GetTeam use case and a
 * TeamMapper. It stores one provider for each, and every get call reads all three and passes them
 * to the presenter constructor in that order.
 */
package com.ixrora.ui.eventcard.team.card;

import com.ixrora.domain.usecase.eventcard.team.GetTeam;
import com.ixrora.domain.usecase.eventcard.team.GetTeam_Factory;
import com.ixrora.ui.eventcard.team.TeamManager;
import com.ixrora.ui.eventcard.team.card.mapper.TeamMapper;
import com.ixrora.ui.eventcard.team.card.mapper.TeamMapper_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TeamCardPresenter_Factory implements Factory {
  public final Provider<TeamManager> teamManagerProvider;

  public final Provider<GetTeam> getTeamProvider;

  public final Provider<TeamMapper> teamMapperProvider;

  /**
   * GetTeam_Factory and TeamMapper_Factory are Dagger Factories and therefore Providers, so they
   * can fill the typed fields directly.
   */
  public TeamCardPresenter_Factory(Provider teamManagerProvider,
      GetTeam_Factory getTeamProvider, TeamMapper_Factory teamMapperProvider) {
    this.teamManagerProvider = teamManagerProvider;
    this.getTeamProvider = getTeamProvider;
    this.teamMapperProvider = teamMapperProvider;
  }

  @Override
  public final Object get() {
    // Each provider is queried on every call, so each get returns a new presenter.
    return new TeamCardPresenter(teamManagerProvider.get(), getTeamProvider.get(), teamMapperProvider.get());
  }
}
