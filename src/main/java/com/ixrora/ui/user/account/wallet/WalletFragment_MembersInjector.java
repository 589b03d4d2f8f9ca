/*
 * Dagger MembersInjector for WalletFragment whose injectMembers sets nothing on the given
 * fragment.
 */
package com.ixrora.ui.user.account.wallet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {

  @Override
  public void injectMembers(WalletFragment instance) {
  }
}
