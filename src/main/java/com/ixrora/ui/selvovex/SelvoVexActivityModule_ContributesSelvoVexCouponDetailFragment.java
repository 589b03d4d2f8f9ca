/*
 * Dagger module that wraps a subcomponent which injects a SelvoVexCouponDetailFragment through
 * dagger.android's AndroidInjector.
 */
package com.ixrora.ui.selvovex;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.selvovex.coupon.detail.SelvoVexCouponDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SelvoVexActivityModule_ContributesSelvoVexCouponDetailFragment {
    @Subcomponent
    @PerFragment
    public interface SelvoVexCouponDetailFragmentSubcomponent extends AndroidInjector<SelvoVexCouponDetailFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SelvoVexCouponDetailFragment> {
        }
    }
}
