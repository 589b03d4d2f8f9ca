/*
 * Dagger members injector for the follower fragment; injectMembers has an empty body, so no field
 * on the fragment is set.
 */
package com.ixrora.ui.tribune.follower;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribuneFollowerFragment_MembersInjector implements MembersInjector<TribuneFollowerFragment> {

  @Override
  public void injectMembers(TribuneFollowerFragment instance) {
  }
}
