/*
 * Declares a Dagger module with a subcomponent that injects LeagueTableFragment instances under
 * the per-child-fragment scope.
 */
package com.ixrora.ui.eventcard.league.card;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.league.card.table.LeagueTableFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class LeagueCardFragmentModule_ContributesLeagueTableFragment {

    @PerChildFragment
    @Subcomponent
    public interface LeagueTableFragmentSubcomponent extends AndroidInjector<LeagueTableFragment> {
        /**
         * Dagger creates the subcomponent through this factory, passing it the LeagueTableFragment
         * that is being injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LeagueTableFragment> {}
    }
}
