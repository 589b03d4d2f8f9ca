/*
 * Abstract Dagger module holding only a subcomponent that injects EventMarketGroupFragment.
 */
package com.ixrora.ui.eventcard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.odds.market.EventMarketGroupFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class EventCardFragmentModule_ContributesEventMarketGroupFragment {

    /**
     * Bindings in the PerChildFragment scope are built once for each subcomponent, meaning once
     * per injected market group fragment.
     */
    @PerChildFragment
    @Subcomponent
    public interface EventMarketGroupFragmentSubcomponent extends AndroidInjector<EventMarketGroupFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EventMarketGroupFragment> {
        }
    }
}
