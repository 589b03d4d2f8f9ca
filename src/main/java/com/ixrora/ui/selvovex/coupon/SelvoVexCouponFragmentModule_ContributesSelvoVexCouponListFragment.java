/*
 * Dagger module declaring a subcomponent, scoped with PerChildFragment, that injects
 * SelvoVexCouponListFragment; its nested Factory is the AndroidInjector.Factory through which that
 * injector is created.
 */
package com.ixrora.ui.selvovex.coupon;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.selvovex.coupon.list.SelvoVexCouponListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SelvoVexCouponFragmentModule_ContributesSelvoVexCouponListFragment {

  @PerChildFragment
  @Subcomponent
  public interface SelvoVexCouponListFragmentSubcomponent
      extends AndroidInjector<SelvoVexCouponListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelvoVexCouponListFragment> {}
  }
}
