/*
 * Declares a Dagger subcomponent scoped with PerFragment that injects
 * TribuneSpaceCouponsHelpFragment; its nested Factory extends AndroidInjector.Factory and builds
 * that subcomponent from the help fragment instance that is being injected.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.tribune.spacecoupons.help.TribuneSpaceCouponsHelpFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesTribuneSpaceCouponsHelpFragment {
  @Subcomponent
  @PerFragment
  public interface TribuneSpaceCouponsHelpFragmentSubcomponent extends AndroidInjector<TribuneSpaceCouponsHelpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TribuneSpaceCouponsHelpFragment> {}
  }
}
