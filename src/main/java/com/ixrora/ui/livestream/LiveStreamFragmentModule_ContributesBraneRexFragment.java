/*
 * Dagger module declaring a @PerChildFragment subcomponent that injects BraneRexFragment; its
 * nested Factory is the AndroidInjector.Factory used to create that subcomponent for a given
 * fragment instance.
 */
package com.ixrora.ui.livestream;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.livestream.tjk.BraneRexFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class LiveStreamFragmentModule_ContributesBraneRexFragment {
  @PerChildFragment
  @Subcomponent
  public interface BraneRexFragmentSubcomponent extends AndroidInjector<BraneRexFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BraneRexFragment> {
    }
  }
}
