/*
 * CouponDetailFragment gets a @PerFragment subcomponent here. Calling inject on it fills that
 * fragment's injected members, and the nested factory's create step produces one from the fragment
 * instance.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.coupons.coupondetail.CouponDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesCouponDetailFragment {

    @Subcomponent
    @PerFragment
    public interface CouponDetailFragmentSubcomponent extends AndroidInjector<CouponDetailFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CouponDetailFragment> {
        }
    }
}
