/*
 * Dagger Android module that declares a @PerFragment-scoped subcomponent for injecting
 * ProfileMenuFragment.
 */
package com.ixrora.ui.user.profile;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.user.profile.menu.ProfileMenuFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ProfileActivityModule_ContributesProfileMenuFragment {

    @PerFragment
    @Subcomponent
    public interface ProfileMenuFragmentSubcomponent extends AndroidInjector<ProfileMenuFragment> {

        /**
         * Dagger calls create with the fragment instance to build one subcomponent for that
         * fragment.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ProfileMenuFragment> {
        }
    }
}
