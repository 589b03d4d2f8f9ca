/*
 * Dagger module that declares a subcomponent scoped per child fragment for injecting PlayFragment;
 * its nested Factory creates an injector for each fragment instance it receives.
 */
package com.ixrora.ui.pools;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.pools.play.PlayFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class PoolsFragmentModule_ContributesPlayFragment {
  @PerChildFragment
  @Subcomponent
  public interface PlayFragmentSubcomponent extends AndroidInjector<PlayFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayFragment> {}
  }
}
