/*
 * Dagger module declaring a subcomponent scoped with PerFragment that injects a
 * JaldaRixHelpListFragment. Its nested Factory, an AndroidInjector.Factory, creates the injector
 * for one given fragment instance.
 */
package com.ixrora.ui.jaldaRix;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.jaldaRix.help.JaldaRixHelpListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class JaldaRixActivityModule_ContributesJaldaRixHelpListFragment {
  @PerFragment
  @Subcomponent
  public interface JaldaRixHelpListFragmentSubcomponent extends AndroidInjector<JaldaRixHelpListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JaldaRixHelpListFragment> {
    }
  }
}
