/*
 * Dagger members injector for NotificationPrefsFragment whose injectMembers makes no assignments,
 * so it holds no providers and has no effect whenever it runs.
 */
package com.ixrora.ui.user.settings.notification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class NotificationPrefsFragment_MembersInjector implements MembersInjector<NotificationPrefsFragment> {
  public NotificationPrefsFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(NotificationPrefsFragment instance) {
  }
}
