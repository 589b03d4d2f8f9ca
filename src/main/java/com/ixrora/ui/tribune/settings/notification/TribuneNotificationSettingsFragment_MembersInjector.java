/*
 * Implements Dagger's MembersInjector for TribuneNotificationSettingsFragment; injectMembers
 * assigns no fields, so the fragment passed in stays as it was.
 */
package com.ixrora.ui.tribune.settings.notification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribuneNotificationSettingsFragment_MembersInjector implements MembersInjector<TribuneNotificationSettingsFragment> {
  @Override
  public void injectMembers(TribuneNotificationSettingsFragment instance) {
  }
}
