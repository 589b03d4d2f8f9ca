/*
 * Members injector for UserProfilePresenter whose injectMembers sets nothing; the factory's get()
 * writes the presenter's two injected fields itself.
 */
package com.ixrora.ui.tribune.profile.user;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UserProfilePresenter_MembersInjector implements MembersInjector<UserProfilePresenter> {

  @Override
  public void injectMembers(UserProfilePresenter instance) {
  }
}
