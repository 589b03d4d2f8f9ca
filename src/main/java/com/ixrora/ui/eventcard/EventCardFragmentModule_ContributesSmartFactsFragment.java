/*
 * Abstract Dagger module holding only a subcomponent that injects SmartFactsFragment.
 */
package com.ixrora.ui.eventcard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.smartfacts.SmartFactsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class EventCardFragmentModule_ContributesSmartFactsFragment {

    /**
     * Scoped with PerChildFragment, so objects of that scope are created once per subcomponent and
     * thus per fragment.
     */
    @PerChildFragment
    @Subcomponent
    public interface SmartFactsFragmentSubcomponent extends AndroidInjector<SmartFactsFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SmartFactsFragment> {
        }
    }
}
