/*
 * Dagger members injector for SettingsActivity whose injectMembers leaves the instance unchanged,
 * so no fields are assigned through it.
 */
package com.ixrora.ui.user.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {

  @Override
  public void injectMembers(SettingsActivity instance) {
  }
}
