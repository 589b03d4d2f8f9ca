/*
 * Dagger module declaring a subcomponent scoped with PerFragment that injects a
 * JaldaRixListFragment. The nested Factory is an AndroidInjector.Factory, so it creates that
 * injector from a given fragment instance.
 */
package com.ixrora.ui.jaldaRix;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.jaldaRix.games.JaldaRixListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class JaldaRixActivityModule_ContributesJaldaRixListFragment {
  @PerFragment
  @Subcomponent
  public interface JaldaRixListFragmentSubcomponent extends AndroidInjector<JaldaRixListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JaldaRixListFragment> {
    }
  }
}
