/*
 * Dagger members injector for CreateTribuneUserDialogFragment whose injectMembers returns without
 * touching the fragment, so no fields are filled here.
 */
package com.ixrora.ui.tribune.createuser.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CreateTribuneUserDialogFragment_MembersInjector implements MembersInjector<CreateTribuneUserDialogFragment> {
  @Override
  public void injectMembers(CreateTribuneUserDialogFragment instance) {
  }
}
