/*
 * Dagger MembersInjector for PasswordActivity whose injectMembers sets nothing on the given
 * activity.
 */
package com.ixrora.ui.user.password;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PasswordActivity_MembersInjector implements MembersInjector<PasswordActivity> {

  @Override
  public void injectMembers(PasswordActivity instance) {
  }
}
