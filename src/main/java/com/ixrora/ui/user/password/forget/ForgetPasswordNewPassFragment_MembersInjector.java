/*
 * Dagger MembersInjector for ForgetPasswordNewPassFragment whose injectMembers sets nothing on the
 * given fragment instance at all.
 */
package com.ixrora.ui.user.password.forget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ForgetPasswordNewPassFragment_MembersInjector implements MembersInjector<ForgetPasswordNewPassFragment> {

  @Override
  public void injectMembers(ForgetPasswordNewPassFragment instance) {
  }
}
