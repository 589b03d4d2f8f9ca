/*
 * Declares a Dagger module with no binding methods whose nested subcomponent, scoped with
 * @PerFragment, injects a DefMvvmFragment. dagger-android builds that subcomponent through its
 * Factory from the fragment being injected.
 */
package com.ixrora.ui.internal.def;

import com.ixrora.injection.scopes.PerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class DefFragmentModule_ContributeDefMvvmFragment$App_prodRelease {

  @PerFragment
  @Subcomponent
  public interface DefMvvmFragmentSubcomponent extends AndroidInjector<DefMvvmFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DefMvvmFragment> {
    }
  }
}
