/*
 * Declares a per-activity-scoped Dagger subcomponent that injects AnnouncementsActivity. Its
 * nested factory takes the activity instance and builds one subcomponent for it, which then fills
 * that activity's injected members.
 */
package com.ixrora.injection.module;

import com.ixrora.injection.scopes.PerActivity;
import com.ixrora.ui.announcements.AnnouncementsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityBindingModule_ContributesAnnouncementsActivity {

    @PerActivity
    @Subcomponent
    public interface AnnouncementsActivitySubcomponent extends AndroidInjector<AnnouncementsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AnnouncementsActivity> {
        }

    }
}
