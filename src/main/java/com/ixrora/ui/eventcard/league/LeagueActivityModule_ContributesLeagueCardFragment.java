/*
 * Dagger module that declares a PerFragment-scoped subcomponent for injecting LeagueCardFragment.
 * Its nested AndroidInjector.Factory is what dagger-android uses to create that subcomponent
 * whenever a LeagueCardFragment needs injection.
 */
package com.ixrora.ui.eventcard.league;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.eventcard.league.card.LeagueCardFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class LeagueActivityModule_ContributesLeagueCardFragment {

    @Subcomponent
    @PerFragment
    public interface LeagueCardFragmentSubcomponent extends AndroidInjector<LeagueCardFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LeagueCardFragment> {
        }
    }
}
