/*
 * Dagger Android module that declares a @PerFragment-scoped subcomponent for injecting
 * GsmOtpFragment.
 */
package com.ixrora.ui.user.profile;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.user.profile.otp.GsmOtpFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ProfileActivityModule_ContributesGsmOtpFragment {

    @PerFragment
    @Subcomponent
    public interface GsmOtpFragmentSubcomponent extends AndroidInjector<GsmOtpFragment> {

        /**
         * Dagger calls create with the fragment instance to build one subcomponent for that
         * fragment.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<GsmOtpFragment> {
        }
    }
}
