/*
 * Dagger module that holds a subcomponent for injecting members into a
 * SelvoVexResultPrizeFragment.
 */
package com.ixrora.ui.selvovex;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.selvovex.race.result.prize.SelvoVexResultPrizeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SelvoVexActivityModule_ContributesSelvoVexResultPrizeFragment {
    @Subcomponent
    @PerChildFragment
    public interface SelvoVexResultPrizeFragmentSubcomponent extends AndroidInjector<SelvoVexResultPrizeFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SelvoVexResultPrizeFragment> {
        }
    }
}
