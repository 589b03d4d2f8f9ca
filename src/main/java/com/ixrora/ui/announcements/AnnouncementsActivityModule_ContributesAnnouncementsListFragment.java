/*
 * Declares a fragment-scoped subcomponent and its factory so dagger.android can inject an
 * AnnouncementsListFragment; PerFragment bindings in it live as long as one subcomponent instance.
 */
package com.ixrora.ui.announcements;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.announcements.list.AnnouncementsListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class AnnouncementsActivityModule_ContributesAnnouncementsListFragment {
  @PerFragment
  @Subcomponent
  public interface AnnouncementsListFragmentSubcomponent extends AndroidInjector<AnnouncementsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnnouncementsListFragment> {
    }
  }
}
