/*
 * Dagger module that wraps a subcomponent for injecting members into an UpcomingSelvoVexFragment.
 */
package com.ixrora.ui.selvovex;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.selvovex.upcoming.UpcomingSelvoVexFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SelvoVexActivityModule_ContributesUpcomingSelvoVexFragment {
    @Subcomponent
    @PerFragment
    public interface UpcomingSelvoVexFragmentSubcomponent extends AndroidInjector<UpcomingSelvoVexFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<UpcomingSelvoVexFragment> {
        }
    }
}
