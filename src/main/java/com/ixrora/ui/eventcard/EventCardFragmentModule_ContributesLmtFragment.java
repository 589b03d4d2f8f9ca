/*
 * Abstract Dagger module holding only a subcomponent that injects LmtFragment.
 */
package com.ixrora.ui.eventcard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.header.lmt.LmtFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class EventCardFragmentModule_ContributesLmtFragment {

    /**
     * Bindings scoped to PerChildFragment are created once for each subcomponent, so once for each
     * LmtFragment.
     */
    @PerChildFragment
    @Subcomponent
    public interface LmtFragmentSubcomponent extends AndroidInjector<LmtFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<LmtFragment> {
        }
    }
}
