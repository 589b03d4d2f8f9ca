/*
 * Abstract Dagger module holding only a subcomponent that injects MissingsFragment.
 */
package com.ixrora.ui.eventcard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.missings.MissingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class EventCardFragmentModule_ContributesMissingsFragment {

    /**
     * The PerChildFragment scope gives each subcomponent, and so each MissingsFragment it injects,
     * its own scoped instances.
     */
    @PerChildFragment
    @Subcomponent
    public interface MissingsFragmentSubcomponent extends AndroidInjector<MissingsFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MissingsFragment> {
        }
    }
}
