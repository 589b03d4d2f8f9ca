/*
 * Declares the @PerFragment injector subcomponent for CouponsFragment, together with the factory
 * interface Dagger implements to create it from a CouponsFragment.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.coupons.CouponsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesCouponsFragment {

    @Subcomponent
    @PerFragment
    public interface CouponsFragmentSubcomponent extends AndroidInjector<CouponsFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CouponsFragment> {
        }
    }
}
