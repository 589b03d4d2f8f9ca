/*
 * Member injector for PlayerFragment whose injectMembers leaves the passed fragment unchanged,
 * setting no fields.
 */
package com.ixrora.ui.eventcard.team.card.player;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {

  @Override
  public void injectMembers(PlayerFragment instance) {
  }
}
