/*
 * MembersInjector for ContactUsFragment. Its injectMembers throws UnsupportedOperationException
 * whatever instance it gets, so no fields are set.
 */
package com.ixrora.ui.support.contactus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ContactUsFragment_MembersInjector implements MembersInjector<ContactUsFragment> {
  @Override
  public void injectMembers(ContactUsFragment instance) {
    throw new UnsupportedOperationException();
  }
}
