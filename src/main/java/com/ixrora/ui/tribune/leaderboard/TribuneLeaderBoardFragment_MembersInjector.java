/*
 * Dagger members injector for the leaderboard fragment; injectMembers has an empty body and leaves
 * the instance untouched.
 */
package com.ixrora.ui.tribune.leaderboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribuneLeaderBoardFragment_MembersInjector implements MembersInjector<TribuneLeaderBoardFragment> {

  @Override
  public void injectMembers(TribuneLeaderBoardFragment instance) {
  }
}
