/*
 * Declares a PerFragment-scoped Dagger subcomponent for injecting PoolsFragment, plus a nested
 * AndroidInjector.Factory that builds that subcomponent from a fragment instance.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.pools.PoolsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesPoolsFragment {
  @Subcomponent
  @PerFragment
  public interface PoolsFragmentSubcomponent extends AndroidInjector<PoolsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PoolsFragment> {}
  }
}
