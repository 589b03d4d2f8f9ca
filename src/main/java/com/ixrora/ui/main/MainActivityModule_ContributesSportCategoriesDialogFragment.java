/*
 * Declares a PerFragment-scoped Dagger subcomponent that injects SportCategoriesDialogFragment;
 * its nested Factory, an AndroidInjector.Factory, builds the subcomponent from the dialog fragment
 * instance that is being injected.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.home.category.sports.SportCategoriesDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesSportCategoriesDialogFragment {
  @Subcomponent
  @PerFragment
  public interface SportCategoriesDialogFragmentSubcomponent extends AndroidInjector<SportCategoriesDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SportCategoriesDialogFragment> {}
  }
}
