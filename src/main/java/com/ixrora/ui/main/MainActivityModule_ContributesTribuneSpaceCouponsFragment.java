/*
 * Declares a Dagger subcomponent scoped with PerFragment that injects TribuneSpaceCouponsFragment;
 * its nested Factory extends AndroidInjector.Factory and builds that subcomponent from the
 * fragment instance being injected.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.tribune.spacecoupons.TribuneSpaceCouponsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesTribuneSpaceCouponsFragment {
  @Subcomponent
  @PerFragment
  public interface TribuneSpaceCouponsFragmentSubcomponent extends AndroidInjector<TribuneSpaceCouponsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TribuneSpaceCouponsFragment> {}
  }
}
