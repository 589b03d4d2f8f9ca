/*
 * Dagger module that declares a subcomponent for injecting UpdateDialog instances, scoped with
 * PerChildFragment.
 */
package com.ixrora.ui.splash;

import com.ixrora.dialogs.UpdateDialog;
import com.ixrora.injection.scopes.PerChildFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SplashActivityModule_ContributeUpdateDialog {
  /**
   * Bindings marked PerChildFragment are shared within one subcomponent instance, that is, within
   * one injected dialog.
   */
  @PerChildFragment
  @Subcomponent
  public interface UpdateDialogSubcomponent extends AndroidInjector<UpdateDialog> {
    /**
     * The factory creates the subcomponent from the UpdateDialog instance that is being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateDialog> {}
  }
}
