/*
 * Declares a Dagger subcomponent under the PerFragment scope that injects PopularFragment; its
 * nested Factory extends AndroidInjector.Factory and creates the injector for a fragment instance.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.popular.PopularFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesPopularFragment {
  @Subcomponent
  @PerFragment
  public interface PopularFragmentSubcomponent extends AndroidInjector<PopularFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PopularFragment> {}
  }
}
