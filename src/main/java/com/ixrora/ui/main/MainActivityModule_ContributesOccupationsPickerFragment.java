/*
 * Declares a per-fragment Dagger subcomponent that injects OccupationsPickerFragment using
 * OccupationPickerFragmentModule. Its Factory creates an AndroidInjector for each fragment
 * instance, so each picker gets its own PerFragment-scoped graph.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.occupation.OccupationPickerFragmentModule;
import com.ixrora.ui.occupation.OccupationsPickerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesOccupationsPickerFragment {

    @Subcomponent(modules = OccupationPickerFragmentModule.class)
    @PerFragment
    public interface OccupationsPickerFragmentSubcomponent extends AndroidInjector<OccupationsPickerFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<OccupationsPickerFragment> {
        }
    }
}
