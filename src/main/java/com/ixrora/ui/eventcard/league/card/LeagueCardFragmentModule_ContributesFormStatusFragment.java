/*
 * Declares a Dagger module with a subcomponent that injects FormStatusFragment instances under the
 * per-child-fragment scope.
 */
package com.ixrora.ui.eventcard.league.card;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.league.card.formstatus.FormStatusFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class LeagueCardFragmentModule_ContributesFormStatusFragment {

    @PerChildFragment
    @Subcomponent
    public interface FormStatusFragmentSubcomponent extends AndroidInjector<FormStatusFragment> {
        /**
         * Dagger creates the subcomponent through this factory, passing it the FormStatusFragment
         * that is being injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FormStatusFragment> {}
    }
}
