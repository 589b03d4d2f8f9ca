/*
 * Declares a Dagger subcomponent, scoped with PerChildFragment, that injects
 * PlayEventRecommendedDialog; its nested Factory extends AndroidInjector.Factory and creates that
 * injector for a given PlayEventRecommendedDialog instance.
 */
package com.ixrora.ui.main;

import com.ixrora.dialogs.recommended.PlayEventRecommendedDialog;
import com.ixrora.injection.scopes.PerChildFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesRecommendedFragment {
  @Subcomponent
  @PerChildFragment
  public interface PlayEventRecommendedDialogSubcomponent extends AndroidInjector<PlayEventRecommendedDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayEventRecommendedDialog> {}
  }
}
