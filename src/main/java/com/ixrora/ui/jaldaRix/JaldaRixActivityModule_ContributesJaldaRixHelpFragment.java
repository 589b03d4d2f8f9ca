/*
 * Dagger module declaring a subcomponent scoped with PerFragment that injects a
 * JaldaRixHelpFragment. The nested Factory is an AndroidInjector.Factory, so it creates that
 * injector from a given fragment instance.
 */
package com.ixrora.ui.jaldaRix;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.jaldaRix.help.helpDetail.JaldaRixHelpFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class JaldaRixActivityModule_ContributesJaldaRixHelpFragment {
  @PerFragment
  @Subcomponent
  public interface JaldaRixHelpFragmentSubcomponent extends AndroidInjector<JaldaRixHelpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JaldaRixHelpFragment> {
    }
  }
}
