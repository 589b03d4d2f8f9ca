/*
 * Declares a PerFragment-scoped Dagger subcomponent that injects TribuneCouponFragment; its nested
 * Factory extends AndroidInjector.Factory and builds that subcomponent from the fragment instance
 * being injected.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.tribune.coupon.TribuneCouponFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesTribuneCouponFragment {
  @Subcomponent
  @PerFragment
  public interface TribuneCouponFragmentSubcomponent extends AndroidInjector<TribuneCouponFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TribuneCouponFragment> {}
  }
}
