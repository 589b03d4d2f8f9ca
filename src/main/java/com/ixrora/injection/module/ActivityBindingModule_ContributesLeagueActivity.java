/*
 * Declares a per-activity-scoped Dagger subcomponent that injects LeagueActivity. The nested
 * factory is given the activity instance and builds the subcomponent, whose scoped objects are
 * shared within that activity.
 */
package com.ixrora.injection.module;

import com.ixrora.injection.scopes.PerActivity;
import com.ixrora.ui.eventcard.league.LeagueActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityBindingModule_ContributesLeagueActivity {

    @PerActivity
    @Subcomponent
    public interface LeagueActivitySubcomponent extends AndroidInjector<LeagueActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LeagueActivity> {
        }

    }
}
