/*
 * Dagger MembersInjector for TeamCardFragment; injectMembers has an empty body and leaves any
 * instance unchanged.
 */
package com.ixrora.ui.eventcard.team.card;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TeamCardFragment_MembersInjector implements MembersInjector<TeamCardFragment> {

  @Override
  public void injectMembers(TeamCardFragment instance) {
    // No members to inject.
  }
}
