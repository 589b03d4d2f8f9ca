/*
 * Member injector for AddAccountFragment whose injectMembers is empty, leaving the fragment's
 * fields untouched.
 */
package com.ixrora.ui.user.account.addaccount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AddAccountFragment_MembersInjector implements MembersInjector<AddAccountFragment> {

  @Override
  public void injectMembers(AddAccountFragment instance) {
  }
}
