/*
 * Dagger MembersInjector for WithDrawFragment whose injectMembers sets nothing on the given
 * fragment.
 */
package com.ixrora.ui.user.account.withdraw;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class WithDrawFragment_MembersInjector implements MembersInjector<WithDrawFragment> {

  @Override
  public void injectMembers(WithDrawFragment instance) {
  }
}
