/*
 * Dagger module that declares a subcomponent scoped per child fragment for injecting
 * CouponFragment; its nested Factory creates an injector for each fragment instance it receives.
 */
package com.ixrora.ui.pools;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.pools.coupons.CouponFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class PoolsFragmentModule_ContributesCouponFragment {
  @PerChildFragment
  @Subcomponent
  public interface CouponFragmentSubcomponent extends AndroidInjector<CouponFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponFragment> {}
  }
}
