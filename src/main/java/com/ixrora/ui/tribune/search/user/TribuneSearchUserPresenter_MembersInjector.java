/*
 * Implements Dagger's MembersInjector for TribuneSearchUserPresenter; injectMembers assigns no
 * fields, leaving the given instance unchanged.
 */
package com.ixrora.ui.tribune.search.user;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribuneSearchUserPresenter_MembersInjector implements MembersInjector<TribuneSearchUserPresenter> {
  @Override
  public void injectMembers(TribuneSearchUserPresenter instance) {
  }
}
