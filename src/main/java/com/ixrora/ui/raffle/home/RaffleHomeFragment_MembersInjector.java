/*
 * Meets Dagger's MembersInjector contract for RaffleHomeFragment; injectMembers does nothing to
 * the given instance.
 */
package com.ixrora.ui.raffle.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RaffleHomeFragment_MembersInjector implements MembersInjector<RaffleHomeFragment> {

  @Override
  public void injectMembers(RaffleHomeFragment instance) {
  }
}
