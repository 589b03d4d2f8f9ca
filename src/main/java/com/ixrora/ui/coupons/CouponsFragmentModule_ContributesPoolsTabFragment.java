/*
 * Declares a PerChildFragment-scoped subcomponent that injects dependencies into a
 * PoolsTabFragment.
 */
package com.ixrora.ui.coupons;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.coupons.tab.pools.PoolsTabFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class CouponsFragmentModule_ContributesPoolsTabFragment {

  /**
   * Scoped bindings inside this subcomponent live as long as the one injector built for that
   * fragment.
   */
  @PerChildFragment
  @Subcomponent
  public interface PoolsTabFragmentSubcomponent extends AndroidInjector<PoolsTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PoolsTabFragment> {}

  }
}
