/*
 * Dagger module declaring a subcomponent scoped with PerFragment that injects a
 * RaffleMyCouponDetailFragment. The nested Factory is an AndroidInjector.Factory, so it creates
 * that injector from one given fragment instance.
 */
package com.ixrora.ui.jaldaRix;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.raffle.mytickets.detail.RaffleMyCouponDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class JaldaRixActivityModule_ContributesRaffleMyCouponDetailFragment {
  @PerFragment
  @Subcomponent
  public interface RaffleMyCouponDetailFragmentSubcomponent extends AndroidInjector<RaffleMyCouponDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RaffleMyCouponDetailFragment> {
    }
  }
}
