/*
 * Declares a Dagger module with a subcomponent that injects LeagueFixtureFragment instances under
 * the per-child-fragment scope.
 */
package com.ixrora.ui.eventcard.league.card;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.league.card.fixture.LeagueFixtureFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class LeagueCardFragmentModule_ContributesLeagueFixtureFragment {

    @PerChildFragment
    @Subcomponent
    public interface LeagueFixtureFragmentSubcomponent extends AndroidInjector<LeagueFixtureFragment> {
        /**
         * Dagger creates the subcomponent through this factory, passing it the
         * LeagueFixtureFragment that is being injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LeagueFixtureFragment> {}
    }
}
