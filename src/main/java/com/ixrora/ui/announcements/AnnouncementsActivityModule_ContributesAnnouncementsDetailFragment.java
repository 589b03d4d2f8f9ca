/*
 * Declares a fragment-scoped subcomponent and its factory so dagger.android can inject an
 * AnnouncementsDetailFragment; PerFragment bindings in it live as long as one subcomponent
 * instance.
 */
package com.ixrora.ui.announcements;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.announcements.detail.AnnouncementsDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class AnnouncementsActivityModule_ContributesAnnouncementsDetailFragment {
  @PerFragment
  @Subcomponent
  public interface AnnouncementsDetailFragmentSubcomponent extends AndroidInjector<AnnouncementsDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnnouncementsDetailFragment> {
    }
  }
}
