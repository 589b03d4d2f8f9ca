/*
 * Dagger members injector for the helper dialog fragment; injectMembers sets nothing, so injecting
 * an instance leaves it unchanged.
 */
package com.ixrora.ui.user.account.addaccount.ininalhelperdialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IninalHelperDialogFragment_MembersInjector implements MembersInjector<IninalHelperDialogFragment> {
  @Override
  public void injectMembers(IninalHelperDialogFragment instance) {
  }
}
