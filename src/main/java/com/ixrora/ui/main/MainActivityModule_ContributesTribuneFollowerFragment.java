/*
 * Declares a Dagger subcomponent under the PerFragment scope that injects TribuneFollowerFragment;
 * its nested Factory, an AndroidInjector.Factory, creates that injector from the fragment instance
 * it receives.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.tribune.follower.TribuneFollowerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesTribuneFollowerFragment {
  @Subcomponent
  @PerFragment
  public interface TribuneFollowerFragmentSubcomponent extends AndroidInjector<TribuneFollowerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TribuneFollowerFragment> {}
  }
}
