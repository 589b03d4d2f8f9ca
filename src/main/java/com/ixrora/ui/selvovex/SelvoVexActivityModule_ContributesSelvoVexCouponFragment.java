/*
 * Dagger module that holds the AndroidInjector subcomponent for injecting a
 * SelvoVexCouponFragment.
 */
package com.ixrora.ui.selvovex;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.selvovex.coupon.SelvoVexCouponFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SelvoVexActivityModule_ContributesSelvoVexCouponFragment {
    @Subcomponent
    @PerFragment
    public interface SelvoVexCouponFragmentSubcomponent extends AndroidInjector<SelvoVexCouponFragment> {
        /**
         * Calling create with the fragment instance builds a fresh subcomponent that then injects
         * that fragment.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SelvoVexCouponFragment> {
        }
    }
}
