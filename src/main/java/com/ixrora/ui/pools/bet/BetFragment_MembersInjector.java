/*
 * Dagger MembersInjector for BetFragment; its injectMembers body is empty, so it sets nothing on
 * the instance.
 */
package com.ixrora.ui.pools.bet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BetFragment_MembersInjector implements MembersInjector<BetFragment> {
  @Override
  public void injectMembers(BetFragment instance) {
  }
}
