/*
 * Dagger module that declares a PerChildFragment-scoped subcomponent for injecting
 * ContactUsBottomSheetDialog. The subcomponent is created through its nested
 * AndroidInjector.Factory, which receives the dialog instance to inject.
 */
package com.ixrora.ui.support;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.support.contactus.ContactUsBottomSheetDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SupportActivityModule_ContributeContactUsBottomDialog {
  @Subcomponent
  @PerChildFragment
  public interface ContactUsBottomSheetDialogSubcomponent extends AndroidInjector<ContactUsBottomSheetDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactUsBottomSheetDialog> {}
  }
}
