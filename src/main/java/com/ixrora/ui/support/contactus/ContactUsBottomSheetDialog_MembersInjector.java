/*
 * MembersInjector for ContactUsBottomSheetDialog. Its injectMembers throws
 * UnsupportedOperationException for any instance passed, so no members are set.
 */
package com.ixrora.ui.support.contactus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ContactUsBottomSheetDialog_MembersInjector implements MembersInjector<ContactUsBottomSheetDialog> {
  @Override
  public void injectMembers(ContactUsBottomSheetDialog instance) {
    throw new UnsupportedOperationException();
  }
}
