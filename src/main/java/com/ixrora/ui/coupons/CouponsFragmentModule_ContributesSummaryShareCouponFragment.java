/*
 * Declares a PerChildFragment-scoped subcomponent that injects dependencies into the ShareFragment
 * from the share package.
 */
package com.ixrora.ui.coupons;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.share.ShareFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class CouponsFragmentModule_ContributesSummaryShareCouponFragment {

  @PerChildFragment
  @Subcomponent
  public interface ShareFragmentSubcomponent extends AndroidInjector<ShareFragment> {
    /**
     * create takes the ShareFragment instance that is to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShareFragment> {}

  }
}
