/*
 * Dagger MembersInjector for ForgetOtpFragment whose injectMembers sets nothing on the given
 * fragment.
 */
package com.ixrora.ui.user.password.forget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ForgetOtpFragment_MembersInjector implements MembersInjector<ForgetOtpFragment> {

  @Override
  public void injectMembers(ForgetOtpFragment instance) {
  }
}
