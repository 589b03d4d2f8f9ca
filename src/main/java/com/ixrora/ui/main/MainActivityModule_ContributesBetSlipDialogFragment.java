/*
 * Abstract Dagger module whose only member is a @PerFragment subcomponent acting as
 * AndroidInjector for BetSlipDialogFragment, created from the fragment instance through its nested
 * AndroidInjector.Factory.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.betslip.BetSlipDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesBetSlipDialogFragment {

    @Subcomponent
    @PerFragment
    public interface BetSlipDialogFragmentSubcomponent extends AndroidInjector<BetSlipDialogFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<BetSlipDialogFragment> {
        }
    }
}
