/*
 * Builds an AnnouncementsDetailPresenter around a Navigator taken from the held provider,
 * resolving it only inside get() and creating a new presenter on every call.
 */
package com.ixrora.ui.announcements.detail;

import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AnnouncementsDetailPresenter_Factory implements Factory {
  public final Provider<Navigator> navigatorProvider;

  public AnnouncementsDetailPresenter_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public final Object get() {
    return new AnnouncementsDetailPresenter(navigatorProvider.get());
  }
}
