/*
 * Dagger members injector for the leaderboard page presenter; injectMembers is empty, so the Gson
 * field is filled by the factory's assignment rather than here.
 */
package com.ixrora.ui.tribune.leaderboard.leaderboardPage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribuneLeaderBoardPagePresenter_MembersInjector implements MembersInjector<TribuneLeaderBoardPagePresenter> {

  @Override
  public void injectMembers(TribuneLeaderBoardPagePresenter instance) {
  }
}
