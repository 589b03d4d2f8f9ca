/*
 * MembersInjector for LiveStreamFragment whose injectMembers sets no fields on the given instance.
 */
package com.ixrora.ui.livestream;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class LiveStreamFragment_MembersInjector implements MembersInjector<LiveStreamFragment> {
  @Override
  public void injectMembers(LiveStreamFragment instance) {
  }
}
