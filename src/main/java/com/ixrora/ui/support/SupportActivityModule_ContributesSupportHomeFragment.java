/*
 * Dagger module that declares a PerFragment-scoped subcomponent for injecting SupportHomeFragment.
 * The nested AndroidInjector.Factory builds that subcomponent from the given fragment instance.
 */
package com.ixrora.ui.support;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.support.home.SupportHomeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SupportActivityModule_ContributesSupportHomeFragment {
  @Subcomponent
  @PerFragment
  public interface SupportHomeFragmentSubcomponent extends AndroidInjector<SupportHomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportHomeFragment> {}
  }
}
