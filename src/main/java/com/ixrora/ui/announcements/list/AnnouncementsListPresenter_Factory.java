/*
 * Builds an AnnouncementsListPresenter from six providers: the GetAnnouncements,
 * SetReadAnnouncement and PutSeenAnnouncements use cases, the SessionManager, an
 * AnnouncementsNavigationController and a ResourceRepository. Four of them arrive as concrete
 * factory types and two as plain providers, but all are stored alike as providers and none is
 * called until get(). Each get() asks every provider once, in constructor order, and returns a new
 * presenter. Because the navigation controller factory builds a new controller around a
 * FragmentManager on each call, every presenter made here gets its own controller.
 */
package com.ixrora.ui.announcements.list;

import com.ixrora.domain.usecase.user.GetAnnouncements;
import com.ixrora.domain.usecase.user.GetAnnouncements_Factory;
import com.ixrora.domain.usecase.user.PutSeenAnnouncements;
import com.ixrora.domain.usecase.user.PutSeenAnnouncements_Factory;
import com.ixrora.domain.usecase.user.SetReadAnnouncement;
import com.ixrora.domain.usecase.user.SetReadAnnouncement_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.announcements.navigation.AnnouncementsNavigationController;
import com.ixrora.ui.announcements.navigation.AnnouncementsNavigationController_Factory;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AnnouncementsListPresenter_Factory implements Factory {
  public final Provider<GetAnnouncements> getAnnouncementsProvider;

  public final Provider<SetReadAnnouncement> setReadAnnouncementProvider;

  public final Provider<PutSeenAnnouncements> putSeenAnnouncementsProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AnnouncementsNavigationController> announcementsNavigationControllerProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  /**
   * Accepting the use case and navigation factories directly lets the caller wire them without
   * wrapping, while the session manager and resource repository come through plain providers from
   * elsewhere in the graph.
   */
  public AnnouncementsListPresenter_Factory(GetAnnouncements_Factory getAnnouncementsProvider,
      SetReadAnnouncement_Factory setReadAnnouncementProvider,
      PutSeenAnnouncements_Factory putSeenAnnouncementsProvider,
      Provider sessionManagerProvider,
      AnnouncementsNavigationController_Factory announcementsNavigationControllerProvider,
      Provider resourceRepositoryProvider) {
    this.getAnnouncementsProvider = getAnnouncementsProvider;
    this.setReadAnnouncementProvider = setReadAnnouncementProvider;
    this.putSeenAnnouncementsProvider = putSeenAnnouncementsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.announcementsNavigationControllerProvider = announcementsNavigationControllerProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Argument order must follow the AnnouncementsListPresenter constructor; each provider is
    // queried exactly once per presenter created.
    return new AnnouncementsListPresenter(getAnnouncementsProvider.get(), setReadAnnouncementProvider.get(), putSeenAnnouncementsProvider.get(), sessionManagerProvider.get(), announcementsNavigationControllerProvider.get(), resourceRepositoryProvider.get());
  }
}
