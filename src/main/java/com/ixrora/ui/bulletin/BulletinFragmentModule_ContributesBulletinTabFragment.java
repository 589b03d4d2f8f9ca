/*
 * Dagger module declaring a subcomponent, scoped per child fragment, that injects
 * SportGroupFragment, with a nested Subcomponent.Factory that creates the subcomponent for each
 * fragment being injected.
 */
package com.ixrora.ui.bulletin;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.bulletin.sportgroup.SportGroupFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class BulletinFragmentModule_ContributesBulletinTabFragment {
  @PerChildFragment
  @Subcomponent
  public interface SportGroupFragmentSubcomponent extends AndroidInjector<SportGroupFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SportGroupFragment> {
    }
  }
}
