/*
 * Dagger members injector for TribuneUsernameFragment whose injectMembers leaves the given
 * instance unchanged, so no fields are set through it.
 */
package com.ixrora.ui.user.profile.tribune;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribuneUsernameFragment_MembersInjector implements MembersInjector<TribuneUsernameFragment> {

  @Override
  public void injectMembers(TribuneUsernameFragment instance) {
  }
}
