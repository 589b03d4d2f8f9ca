/*
 * Member injector for AccountActivity whose injectMembers is empty, so no fields are set through
 * it.
 */
package com.ixrora.ui.user.account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {

  @Override
  public void injectMembers(AccountActivity instance) {
  }
}
