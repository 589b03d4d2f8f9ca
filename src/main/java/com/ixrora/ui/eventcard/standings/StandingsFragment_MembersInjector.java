package com.ixrora.ui.eventcard.standings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class StandingsFragment_MembersInjector implements MembersInjector<StandingsFragment>{
  // No members are injected by this injector.
  @Override
  public void injectMembers(StandingsFragment instance) {
  }
}
