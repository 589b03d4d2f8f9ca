/*
 * Declares a Dagger subcomponent scoped with PerFragment that injects ThrowbackCouponFragment; the
 * nested Factory extends AndroidInjector.Factory and builds that injector from the fragment
 * instance it receives.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.throwbackcoupon.ThrowbackCouponFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesThrowbackCouponFragment {
  @Subcomponent
  @PerFragment
  public interface ThrowbackCouponFragmentSubcomponent extends AndroidInjector<ThrowbackCouponFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThrowbackCouponFragment> {}
  }
}
