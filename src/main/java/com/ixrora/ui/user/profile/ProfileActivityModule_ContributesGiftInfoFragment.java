/*
 * Dagger Android module that declares a @PerFragment-scoped subcomponent for injecting
 * GiftInfoFragment.
 */
package com.ixrora.ui.user.profile;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.user.profile.gift.GiftInfoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ProfileActivityModule_ContributesGiftInfoFragment {

    @PerFragment
    @Subcomponent
    public interface GiftInfoFragmentSubcomponent extends AndroidInjector<GiftInfoFragment> {

        /**
         * Dagger calls create with the fragment instance to build one subcomponent for that
         * fragment.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<GiftInfoFragment> {
        }
    }
}
