/*
 * Members injector for PoolsFragment whose injectMembers sets no fields on the fragment it
 * receives.
 */
package com.ixrora.ui.pools;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PoolsFragment_MembersInjector implements MembersInjector<PoolsFragment> {
  @Override
  public void injectMembers(PoolsFragment instance) {
  }
}
