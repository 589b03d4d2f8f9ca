/*
 * Dagger Android module that declares a @PerFragment-scoped subcomponent for injecting
 * PersonalInfoFragment.
 */
package com.ixrora.ui.user.profile;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.user.profile.personal.PersonalInfoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ProfileActivityModule_ContributesProfileInfoFragment {

    @PerFragment
    @Subcomponent
    public interface PersonalInfoFragmentSubcomponent extends AndroidInjector<PersonalInfoFragment> {

        /**
         * Dagger calls create with the fragment instance to build one subcomponent for that
         * fragment.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PersonalInfoFragment> {
        }
    }
}
