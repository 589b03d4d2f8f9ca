/*
 * Declares a PerChildFragment-scoped subcomponent that injects dependencies into a
 * SelvoVexCouponListFragment.
 */
package com.ixrora.ui.coupons;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.selvovex.coupon.list.SelvoVexCouponListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class CouponsFragmentModule_ContributesSelvoVexCouponListFragment {

  /**
   * The scope annotation ties any PerChildFragment bindings to this subcomponent, so each created
   * injector holds its own instances of them.
   */
  @PerChildFragment
  @Subcomponent
  public interface SelvoVexCouponListFragmentSubcomponent
      extends AndroidInjector<SelvoVexCouponListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelvoVexCouponListFragment> {}

  }
}
