/*
 * Dagger module that declares a subcomponent scoped per child fragment for injecting
 * ResultFragment; its nested Factory creates an injector for each fragment instance it receives.
 */
package com.ixrora.ui.pools;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.pools.results.ResultFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class PoolsFragmentModule_ContributesResultFragment {
  @PerChildFragment
  @Subcomponent
  public interface ResultFragmentSubcomponent extends AndroidInjector<ResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResultFragment> {}
  }
}
