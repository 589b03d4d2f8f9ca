/*
 * Dagger module declaring a subcomponent, scoped per child fragment, that injects
 * BroadageItemFragment, plus the nested factory that creates that subcomponent.
 */
package com.ixrora.ui.broadage;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.broadage.item.BroadageItemFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class BroadageFragmentModule_ContributesBroadageItemFragment {
  @PerChildFragment
  @Subcomponent
  public interface BroadageItemFragmentSubcomponent extends AndroidInjector<BroadageItemFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BroadageItemFragment> {
    }
  }
}
