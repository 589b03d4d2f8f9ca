/*
 * Declares a @PerFragment subcomponent extending AndroidInjector for BetSlipSettingsFragment, plus
 * its factory. Bindings with that scope are shared only within one subcomponent instance.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.betslip.settings.BetSlipSettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesBetSlipSettingsFragment {

    @Subcomponent
    @PerFragment
    public interface BetSlipSettingsFragmentSubcomponent extends AndroidInjector<BetSlipSettingsFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<BetSlipSettingsFragment> {
        }
    }
}
