/*
 * Dagger module that holds the AndroidInjector subcomponent responsible for injecting a
 * RaceCardFragment.
 */
package com.ixrora.ui.selvovex;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.selvovex.racecard.RaceCardFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SelvoVexActivityModule_ContributesRaceCardFragment {
    @Subcomponent
    @PerFragment
    public interface RaceCardFragmentSubcomponent extends AndroidInjector<RaceCardFragment> {
        /**
         * Factory.create receives the fragment to inject and returns a new subcomponent bound to
         * it.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<RaceCardFragment> {
        }
    }
}
