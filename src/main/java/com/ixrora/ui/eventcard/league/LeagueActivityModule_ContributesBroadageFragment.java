/*
 * Dagger module that declares a PerFragment-scoped subcomponent for injecting BroadageFragment.
 * Its nested Factory extends AndroidInjector.Factory, which is how dagger-android creates that
 * subcomponent for each fragment instance it injects.
 */
package com.ixrora.ui.eventcard.league;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.broadage.BroadageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class LeagueActivityModule_ContributesBroadageFragment {

    @Subcomponent
    @PerFragment
    public interface BroadageFragmentSubcomponent extends AndroidInjector<BroadageFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BroadageFragment> {
        }
    }
}
