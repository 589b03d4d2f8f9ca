/*
 * Members injector for EmailVerifyDialogFragment; injectMembers changes nothing, so it carries no
 * providers and has no effect when called.
 */
package com.ixrora.ui.verifyEmail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EmailVerifyDialogFragment_MembersInjector implements MembersInjector<EmailVerifyDialogFragment> {
  public EmailVerifyDialogFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(EmailVerifyDialogFragment instance) {
  }
}
