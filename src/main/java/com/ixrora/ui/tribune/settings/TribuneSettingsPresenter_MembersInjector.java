/*
 * Implements Dagger's MembersInjector for TribuneSettingsPresenter; injectMembers assigns no
 * fields, leaving the given instance unchanged.
 */
package com.ixrora.ui.tribune.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribuneSettingsPresenter_MembersInjector implements MembersInjector<TribuneSettingsPresenter> {
  @Override
  public void injectMembers(TribuneSettingsPresenter instance) {
  }
}
