/*
 * Performs no injection for AnnouncementsActivity: injectMembers has an empty body, so the
 * instance is left unchanged.
 */
package com.ixrora.ui.announcements;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AnnouncementsActivity_MembersInjector implements MembersInjector<AnnouncementsActivity> {

  @Override
  public void injectMembers(AnnouncementsActivity instance) {
  }
}
