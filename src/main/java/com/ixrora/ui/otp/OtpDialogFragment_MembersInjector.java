/*
 * Members injector for OtpDialogFragment, whose injectMembers leaves the given instance unchanged.
 */
package com.ixrora.ui.otp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class OtpDialogFragment_MembersInjector implements MembersInjector<OtpDialogFragment> {
  @Override
  public void injectMembers(OtpDialogFragment instance) {
  }
}
