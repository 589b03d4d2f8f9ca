/*
 * Dagger module that holds a subcomponent for injecting a SelvoVexResultDetailFragment via
 * AndroidInjector.
 */
package com.ixrora.ui.selvovex;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.selvovex.race.result.prizeDetail.SelvoVexResultDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SelvoVexActivityModule_ContributesSelvoVexResultDetailFragment {
    @Subcomponent
    @PerChildFragment
    public interface SelvoVexResultDetailFragmentSubcomponent extends AndroidInjector<SelvoVexResultDetailFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SelvoVexResultDetailFragment> {
        }
    }
}
