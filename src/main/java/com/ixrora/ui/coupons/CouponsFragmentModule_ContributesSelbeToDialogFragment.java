/*
 * Declares a PerChildFragment-scoped subcomponent that injects dependencies into a
 * SelbeToDialogFragment from the poolscoupondetail package.
 */
package com.ixrora.ui.coupons;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.coupons.poolscoupondetail.SelbeToDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class CouponsFragmentModule_ContributesSelbeToDialogFragment {

  @PerChildFragment
  @Subcomponent
  public interface SelbeToDialogFragmentSubcomponent
      extends AndroidInjector<SelbeToDialogFragment> {
    /**
     * create receives the dialog fragment instance and returns the injector whose inject call
     * fills it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelbeToDialogFragment> {}

  }
}
