/*
 * Builds a new PlayerPresenter on each get() call from a TeamManager and a TeamMapper, each taken
 * fresh from its provider at that moment.
 */
package com.ixrora.ui.eventcard.team.card.player;

import com.ixrora.ui.eventcard.team.TeamManager;
import com.ixrora.ui.eventcard.team.card.mapper.TeamMapper;
import com.ixrora.ui.eventcard.team.card.mapper.TeamMapper_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayerPresenter_Factory implements Factory<PlayerPresenter> {
  public final Provider<TeamManager> teamManagerProvider;

  public final Provider<TeamMapper> teamMapperProvider;

  /**
   * The mapper argument must be a TeamMapper_Factory, which is stored under the wider
   * Provider<TeamMapper> field type.
   */
  public PlayerPresenter_Factory(Provider<TeamManager> teamManagerProvider,
      TeamMapper_Factory teamMapperProvider) {
    this.teamManagerProvider = teamManagerProvider;
    this.teamMapperProvider = teamMapperProvider;
  }

  @Override
  public PlayerPresenter get() {
    return new PlayerPresenter(teamManagerProvider.get(), teamMapperProvider.get());
  }
}
