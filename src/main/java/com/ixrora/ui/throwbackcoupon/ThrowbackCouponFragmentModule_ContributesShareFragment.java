package com.ixrora.ui.throwbackcoupon;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.share.ShareFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module is implemented by Dagger as a starting point for subcomponents.
 */
@dagger.Module
public abstract class ThrowbackCouponFragmentModule_ContributesShareFragment {

  @PerChildFragment
  @Subcomponent
  public interface ShareFragmentSubcomponent extends AndroidInjector<ShareFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShareFragment> {}
  }
}
