/*
 * Meets Dagger's MembersInjector contract for RaffleDetailFragment; injectMembers does nothing to
 * the given instance.
 */
package com.ixrora.ui.raffle.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RaffleDetailFragment_MembersInjector implements MembersInjector<RaffleDetailFragment> {

  @Override
  public void injectMembers(RaffleDetailFragment instance) {
  }
}
