/*
 * Dagger members injector for AnotherProfileFragment whose injectMembers assigns nothing, so the
 * fragment gets no field injection from it.
 */
package com.ixrora.ui.tribune.profile.another;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AnotherProfileFragment_MembersInjector implements MembersInjector<AnotherProfileFragment> {
  @Override
  public void injectMembers(AnotherProfileFragment instance) {
  }
}
