/*
 * Implements Dagger's MembersInjector for TribuneNotificaitonSettingsPresenter; injectMembers
 * assigns no fields, so the given instance stays as it was.
 */
package com.ixrora.ui.tribune.settings.notification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribuneNotificaitonSettingsPresenter_MembersInjector implements MembersInjector<TribuneNotificaitonSettingsPresenter> {
  @Override
  public void injectMembers(TribuneNotificaitonSettingsPresenter instance) {
  }
}
