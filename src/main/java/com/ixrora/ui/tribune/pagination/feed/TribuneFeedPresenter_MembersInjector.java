/*
 * Dagger MembersInjector for TribuneFeedPresenter whose injectMembers changes nothing; the
 * factory's get() sets gsonProvider and analyticsManager itself.
 */
package com.ixrora.ui.tribune.pagination.feed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribuneFeedPresenter_MembersInjector implements MembersInjector<TribuneFeedPresenter> {
  @Override
  public void injectMembers(TribuneFeedPresenter instance) {
  }
}
