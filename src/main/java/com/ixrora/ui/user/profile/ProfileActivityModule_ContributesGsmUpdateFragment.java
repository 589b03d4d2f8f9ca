/*
 * Dagger Android module that declares a @PerFragment-scoped subcomponent for injecting
 * GsmUpdateFragment.
 */
package com.ixrora.ui.user.profile;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.user.profile.gsm.GsmUpdateFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ProfileActivityModule_ContributesGsmUpdateFragment {

    @PerFragment
    @Subcomponent
    public interface GsmUpdateFragmentSubcomponent extends AndroidInjector<GsmUpdateFragment> {

        /**
         * Dagger calls create with the fragment instance to build one subcomponent for that
         * fragment.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<GsmUpdateFragment> {
        }
    }
}
