/*
 * Members injector for ChangePasswordFragment; injectMembers does nothing, so it takes no
 * providers and when it is called does not matter.
 */
package com.ixrora.ui.user.settings.password;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  public ChangePasswordFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
  }
}
