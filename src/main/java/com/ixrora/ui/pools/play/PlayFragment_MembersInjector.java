/*
 * Dagger MembersInjector for PlayFragment; its injectMembers body is empty, so it sets nothing on
 * the instance.
 */
package com.ixrora.ui.pools.play;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PlayFragment_MembersInjector implements MembersInjector<PlayFragment> {
  @Override
  public void injectMembers(PlayFragment instance) {
  }
}
