/*
 * Declares a per-fragment-scoped Dagger subcomponent that injects OccupationsPickerFragment. Its
 * nested factory takes the fragment instance and builds the injector, so scoped objects are shared
 * for that fragment's lifetime.
 */
package com.ixrora.injection.module;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.occupation.OccupationsPickerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityModule_ContributesOccupationPickerFragment {

    @PerFragment
    @Subcomponent
    public interface OccupationsPickerFragmentSubcomponent extends AndroidInjector<OccupationsPickerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OccupationsPickerFragment> {
        }

    }
}
