/*
 * Declares a PerChildFragment-scoped subcomponent that injects dependencies into a
 * SystemCouponsDialogFragment.
 */
package com.ixrora.ui.coupons;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.systemcoupons.SystemCouponsDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class CouponsFragmentModule_ContributesSystemCouponsDialogFragment {

  @PerChildFragment
  @Subcomponent
  public interface SystemCouponsDialogFragmentSubcomponent
      extends AndroidInjector<SystemCouponsDialogFragment> {
    /**
     * Calling create with the dialog fragment returns an injector whose inject call fills that
     * fragment's members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SystemCouponsDialogFragment> {}

  }
}
