/*
 * Dagger Android module that declares a @PerFragment-scoped subcomponent for injecting
 * EmailUpdateFragment.
 */
package com.ixrora.ui.user.profile;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.user.profile.email.EmailUpdateFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ProfileActivityModule_ContributesEmailUpdateFragment {

    @PerFragment
    @Subcomponent
    public interface EmailUpdateFragmentSubcomponent extends AndroidInjector<EmailUpdateFragment> {

        /**
         * Dagger calls create with the fragment instance to build one subcomponent for that
         * fragment.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EmailUpdateFragment> {
        }
    }
}
