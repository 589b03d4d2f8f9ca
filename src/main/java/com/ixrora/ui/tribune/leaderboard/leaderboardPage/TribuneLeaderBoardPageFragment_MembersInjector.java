/*
 * Dagger members injector for the leaderboard page fragment; injectMembers has an empty body, so
 * calling it changes nothing on the instance.
 */
package com.ixrora.ui.tribune.leaderboard.leaderboardPage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribuneLeaderBoardPageFragment_MembersInjector implements MembersInjector<TribuneLeaderBoardPageFragment> {

  @Override
  public void injectMembers(TribuneLeaderBoardPageFragment instance) {
  }
}
