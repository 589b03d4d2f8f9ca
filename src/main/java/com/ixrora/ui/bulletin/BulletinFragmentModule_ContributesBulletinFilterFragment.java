/*
 * Dagger module declaring a subcomponent, scoped per child fragment, that injects
 * BulletinFilterFragment, with a nested Subcomponent.Factory that creates the subcomponent for the
 * fragment instance being injected.
 */
package com.ixrora.ui.bulletin;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.bulletin.filter.fragment.BulletinFilterFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class BulletinFragmentModule_ContributesBulletinFilterFragment {
  @PerChildFragment
  @Subcomponent
  public interface BulletinFilterFragmentSubcomponent extends AndroidInjector<BulletinFilterFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BulletinFilterFragment> {
    }
  }
}
