/*
 * Dagger members injector for TribuneCreateUserPresenter whose injectMembers changes nothing. The
 * presenter's Gson field is set by its factory's get() instead.
 */
package com.ixrora.ui.tribune.createuser;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribuneCreateUserPresenter_MembersInjector implements MembersInjector<TribuneCreateUserPresenter> {
  @Override
  public void injectMembers(TribuneCreateUserPresenter instance) {
  }
}
