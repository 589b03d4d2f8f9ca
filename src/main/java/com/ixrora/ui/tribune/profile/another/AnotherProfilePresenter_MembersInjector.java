/*
 * Dagger members injector for AnotherProfilePresenter whose injectMembers assigns nothing; the
 * presenter's two injected fields are set in the factory's get.
 */
package com.ixrora.ui.tribune.profile.another;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AnotherProfilePresenter_MembersInjector implements MembersInjector<AnotherProfilePresenter> {
  @Override
  public void injectMembers(AnotherProfilePresenter instance) {
  }
}
