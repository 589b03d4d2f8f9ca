/*
 * Declares a PerChildFragment-scoped subcomponent whose inject call supplies a CouponsTabFragment
 * with its dependencies.
 */
package com.ixrora.ui.coupons;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.coupons.tab.CouponsTabFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class CouponsFragmentModule_ContributesCouponsTabFragment {

  @PerChildFragment
  @Subcomponent
  public interface CouponsTabFragmentSubcomponent extends AndroidInjector<CouponsTabFragment> {
    /**
     * Each create call is given one fragment instance and yields a separate injector with its own
     * scoped bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponsTabFragment> {}

  }
}
