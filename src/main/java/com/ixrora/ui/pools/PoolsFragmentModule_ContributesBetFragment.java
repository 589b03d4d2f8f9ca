/*
 * Dagger module that declares a per-child-fragment subcomponent for injecting BetFragment; its
 * nested Factory builds one injector for each fragment instance passed to it.
 */
package com.ixrora.ui.pools;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.pools.bet.BetFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class PoolsFragmentModule_ContributesBetFragment {
  @PerChildFragment
  @Subcomponent
  public interface BetFragmentSubcomponent extends AndroidInjector<BetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BetFragment> {}
  }
}
