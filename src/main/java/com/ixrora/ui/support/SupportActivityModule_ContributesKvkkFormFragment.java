/*
 * Dagger module that declares a PerFragment-scoped subcomponent for injecting KvkkFormFragment.
 * The nested AndroidInjector.Factory creates that subcomponent from the fragment instance passed
 * in.
 */
package com.ixrora.ui.support;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.support.kvkkform.KvkkFormFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SupportActivityModule_ContributesKvkkFormFragment {
  @Subcomponent
  @PerFragment
  public interface KvkkFormFragmentSubcomponent extends AndroidInjector<KvkkFormFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KvkkFormFragment> {}
  }
}
