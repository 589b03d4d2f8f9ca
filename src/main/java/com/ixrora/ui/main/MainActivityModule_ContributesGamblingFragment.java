/*
 * Declares a @PerFragment subcomponent implementing AndroidInjector for GamblingFragment, plus the
 * factory interface whose create method takes a GamblingFragment and returns the injector.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.main.gambling.GamblingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesGamblingFragment {

    @Subcomponent
    @PerFragment
    public interface GamblingFragmentSubcomponent extends AndroidInjector<GamblingFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<GamblingFragment> {
        }
    }
}
