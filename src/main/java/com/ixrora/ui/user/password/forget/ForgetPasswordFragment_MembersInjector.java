/*
 * Dagger MembersInjector for ForgetPasswordFragment whose injectMembers sets nothing on the given
 * fragment instance.
 */
package com.ixrora.ui.user.password.forget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ForgetPasswordFragment_MembersInjector implements MembersInjector<ForgetPasswordFragment> {

  @Override
  public void injectMembers(ForgetPasswordFragment instance) {
  }
}
