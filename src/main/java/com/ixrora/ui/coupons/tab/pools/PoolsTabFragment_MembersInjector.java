/*
 * Dagger MembersInjector for PoolsTabFragment; its injectMembers method sets nothing and leaves
 * the given instance unchanged.
 */
package com.ixrora.ui.coupons.tab.pools;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PoolsTabFragment_MembersInjector implements MembersInjector<PoolsTabFragment> {

  @Override
  public void injectMembers(PoolsTabFragment instance) {
  }

}
