/*
 * Member injector for NotificationService whose injectMembers leaves the instance untouched, so no
 * fields are injected through it.
 */
package com.ixrora.messaging;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  @Override
  public void injectMembers(NotificationService instance) {
  }
}
