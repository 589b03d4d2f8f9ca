/*
 * Dagger MembersInjector for TribuneFeedFragment; injectMembers returns without touching the given
 * fragment.
 */
package com.ixrora.ui.tribune.pagination.feed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribuneFeedFragment_MembersInjector implements MembersInjector<TribuneFeedFragment> {
  @Override
  public void injectMembers(TribuneFeedFragment instance) {
  }
}
