/*
 * Members injector for UserProfileFragment; injectMembers receives the fragment and leaves it
 * unchanged.
 */
package com.ixrora.ui.tribune.profile.user;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {

  @Override
  public void injectMembers(UserProfileFragment instance) {
  }
}
