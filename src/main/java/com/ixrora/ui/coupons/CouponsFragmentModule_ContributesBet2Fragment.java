/*
 * Declares a subcomponent whose inject call fills the dependencies of a BetFragment under the
 * PerChildFragment scope.
 */
package com.ixrora.ui.coupons;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.pools.bet.BetFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class CouponsFragmentModule_ContributesBet2Fragment {

  @PerChildFragment
  @Subcomponent
  public interface BetFragmentSubcomponent extends AndroidInjector<BetFragment> {
    /**
     * The factory's create takes the BetFragment instance and returns the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BetFragment> {}

  }
}
