/*
 * Creates an AnnouncementsPresenter from a SessionManager provider and a PutReadAnnouncements
 * provider. Both are resolved only when get() runs, and each call builds a new presenter.
 */
package com.ixrora.ui.announcements;

import com.ixrora.domain.usecase.user.PutReadAnnouncements;
import com.ixrora.domain.usecase.user.PutReadAnnouncements_Factory;
import com.ixrora.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AnnouncementsPresenter_Factory implements Factory {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PutReadAnnouncements> putReadAnnouncementsProvider;

  /**
   * The second argument is the PutReadAnnouncements_Factory itself, kept as a provider of the use
   * case, so the use case is built through that factory's get() at each presenter creation.
   */
  public AnnouncementsPresenter_Factory(Provider sessionManagerProvider,
      PutReadAnnouncements_Factory putReadAnnouncementsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.putReadAnnouncementsProvider = putReadAnnouncementsProvider;
  }

  @Override
  public final Object get() {
    return new AnnouncementsPresenter(sessionManagerProvider.get(), putReadAnnouncementsProvider.get());
  }
}
