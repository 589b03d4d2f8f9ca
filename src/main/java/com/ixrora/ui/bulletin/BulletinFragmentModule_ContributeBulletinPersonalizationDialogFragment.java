/*
 * Dagger module declaring a subcomponent, scoped per child fragment, that injects
 * BulletinPersonalizationDialogFragment, with a nested Subcomponent.Factory that creates the
 * subcomponent for the fragment instance being injected.
 */
package com.ixrora.ui.bulletin;

import com.ixrora.injection.scopes.PerChildFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class BulletinFragmentModule_ContributeBulletinPersonalizationDialogFragment {
  @PerChildFragment
  @Subcomponent
  public interface BulletinPersonalizationDialogFragmentSubcomponent extends AndroidInjector<BulletinPersonalizationDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BulletinPersonalizationDialogFragment> {
    }
  }
}
