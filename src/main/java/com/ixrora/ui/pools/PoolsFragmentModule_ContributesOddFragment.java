/*
 * Dagger module that declares a subcomponent scoped per child fragment for injecting OddFragment;
 * its nested Factory creates an injector for each fragment instance it receives.
 */
package com.ixrora.ui.pools;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.pools.play.odds.OddFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class PoolsFragmentModule_ContributesOddFragment {
  @PerChildFragment
  @Subcomponent
  public interface OddFragmentSubcomponent extends AndroidInjector<OddFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OddFragment> {}
  }
}
