/*
 * Declares a PerFragment-scoped Dagger subcomponent that injects TribuneSearchFragment; the nested
 * Factory extends AndroidInjector.Factory and builds that injector from the fragment instance it
 * receives.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.tribune.search.TribuneSearchFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesTribuneSearchFragment {
  @Subcomponent
  @PerFragment
  public interface TribuneSearchFragmentSubcomponent extends AndroidInjector<TribuneSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TribuneSearchFragment> {}
  }
}
