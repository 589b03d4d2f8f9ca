/*
 * Dagger members injector for the follower presenter; injectMembers has an empty body, so it
 * writes no field, unlike the factory's Gson assignment.
 */
package com.ixrora.ui.tribune.follower;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribuneFollowerPresenter_MembersInjector implements MembersInjector<TribuneFollowerPresenter> {

  @Override
  public void injectMembers(TribuneFollowerPresenter instance) {
  }
}
