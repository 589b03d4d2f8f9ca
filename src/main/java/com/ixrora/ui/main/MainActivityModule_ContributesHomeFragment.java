/*
 * Declares the HomeFragment injector as a @PerFragment subcomponent, with a nested factory that
 * builds it from the fragment being injected.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.home.HomeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesHomeFragment {

    @Subcomponent
    @PerFragment
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<HomeFragment> {
        }
    }
}
