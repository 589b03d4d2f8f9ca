/*
 * Dagger module that wraps the subcomponent used to inject members into a SelvoVexFragment.
 */
package com.ixrora.ui.selvovex;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.selvovex.race.SelvoVexFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SelvoVexActivityModule_ContributesSelvoVexFragment {
    @Subcomponent
    @PerFragment
    public interface SelvoVexFragmentSubcomponent extends AndroidInjector<SelvoVexFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SelvoVexFragment> {
        }
    }
}
