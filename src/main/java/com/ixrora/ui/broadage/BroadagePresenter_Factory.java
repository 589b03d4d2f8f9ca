/*
 * Dagger factory that builds a new BroadagePresenter on each get() call from a league manager
 * provider and a team manager provider, and returns it as Object through the raw Factory type.
 */
package com.ixrora.ui.broadage;

import com.ixrora.ui.eventcard.league.LeagueManager;
import com.ixrora.ui.eventcard.team.TeamManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BroadagePresenter_Factory implements Factory {
  public final Provider<LeagueManager> leagueManagerProvider;

  public final Provider<TeamManager> teamManagerProvider;

  public BroadagePresenter_Factory(Provider<LeagueManager> leagueManagerProvider,
      Provider<TeamManager> teamManagerProvider) {
    this.leagueManagerProvider = leagueManagerProvider;
    this.teamManagerProvider = teamManagerProvider;
  }

  @Override
  public final Object get() {
    // Both providers are queried on every call, so whether the managers are shared depends on how
    // those providers are scoped.
    return new BroadagePresenter(leagueManagerProvider.get(), teamManagerProvider.get());
  }
}
