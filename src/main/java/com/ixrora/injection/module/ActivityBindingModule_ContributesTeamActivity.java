/*
 * Declares a per-activity-scoped Dagger subcomponent that injects TeamActivity. The nested factory
 * is given the activity instance and builds the subcomponent that supplies its dependencies.
 */
package com.ixrora.injection.module;

import com.ixrora.injection.scopes.PerActivity;
import com.ixrora.ui.eventcard.team.TeamActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityBindingModule_ContributesTeamActivity {

    @PerActivity
    @Subcomponent
    public interface TeamActivitySubcomponent extends AndroidInjector<TeamActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TeamActivity> {
        }

    }
}
