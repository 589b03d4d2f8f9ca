/*
 * Abstract Dagger module holding only a subcomponent that injects BroadageWidgetFragment.
 */
package com.ixrora.ui.eventcard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.broadagewidget.BroadageWidgetFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class EventCardFragmentModule_ContributesBroadageStreakFragment {

    /**
     * Carries the PerChildFragment scope, so bindings with that scope are shared within one
     * subcomponent instance only.
     */
    @PerChildFragment
    @Subcomponent
    public interface BroadageWidgetFragmentSubcomponent extends AndroidInjector<BroadageWidgetFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<BroadageWidgetFragment> {
        }
    }
}
