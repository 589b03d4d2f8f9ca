/*
 * MembersInjector for LiveStreamPresenter whose injectMembers assigns nothing to the given
 * instance.
 */
package com.ixrora.ui.livestream;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class LiveStreamPresenter_MembersInjector implements MembersInjector<LiveStreamPresenter> {
  @Override
  public void injectMembers(LiveStreamPresenter instance) {
  }
}
