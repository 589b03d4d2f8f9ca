/*
 * Dagger module holding a @PerFragment-scoped subcomponent that implements AndroidInjector for
 * AnotherProfileFragment, with a nested Subcomponent.Factory whose create call takes the fragment
 * and returns that injector.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.tribune.profile.another.AnotherProfileFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesAnotherProfileFragment {

    @Subcomponent
    @PerFragment
    public interface AnotherProfileFragmentSubcomponent extends AndroidInjector<AnotherProfileFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AnotherProfileFragment> {
        }
    }
}
