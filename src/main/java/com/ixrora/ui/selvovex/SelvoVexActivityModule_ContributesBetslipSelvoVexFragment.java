/*
 * Dagger module that holds a subcomponent for injecting a BetslipSelvoVexFragment through
 * dagger.android's AndroidInjector.
 */
package com.ixrora.ui.selvovex;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.selvovex.betslip.BetslipSelvoVexFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SelvoVexActivityModule_ContributesBetslipSelvoVexFragment {
    @Subcomponent
    @PerFragment
    public interface BetslipSelvoVexFragmentSubcomponent extends AndroidInjector<BetslipSelvoVexFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<BetslipSelvoVexFragment> {
        }
    }
}
