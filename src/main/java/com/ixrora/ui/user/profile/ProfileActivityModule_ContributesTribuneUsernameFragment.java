/*
 * Dagger Android module that declares a @PerFragment-scoped subcomponent for injecting
 * TribuneUsernameFragment.
 */
package com.ixrora.ui.user.profile;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.user.profile.tribune.TribuneUsernameFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ProfileActivityModule_ContributesTribuneUsernameFragment {

    @PerFragment
    @Subcomponent
    public interface TribuneUsernameFragmentSubcomponent extends AndroidInjector<TribuneUsernameFragment> {

        /**
         * Dagger calls create with the fragment instance to build one subcomponent for that
         * specific fragment.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<TribuneUsernameFragment> {
        }
    }
}
