/*
 * Declares a Dagger module holding a subcomponent that injects ShareFragment instances. Objects
 * scoped @PerChildFragment live as long as one such subcomponent, which is created through its
 * nested Factory.
 */
package com.ixrora.ui.betslip;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.share.ShareFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class BetSlipDialogFragmentModule_ContributesShareCouponFragment {

    @Subcomponent
    @PerChildFragment
    public interface ShareFragmentSubcomponent extends AndroidInjector<ShareFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ShareFragment> {
        }

    }

}
