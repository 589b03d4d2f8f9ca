/*
 * Dagger MembersInjector for TribunePageNotificationPresenter whose injectMembers leaves the
 * instance untouched; the presenter's factory fills gsonProvider itself.
 */
package com.ixrora.ui.tribune.notification.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribunePageNotificationPresenter_MembersInjector implements MembersInjector<TribunePageNotificationPresenter> {
  @Override
  public void injectMembers(TribunePageNotificationPresenter instance) {
  }
}
