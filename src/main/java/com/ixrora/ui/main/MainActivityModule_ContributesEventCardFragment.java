/*
 * Module declaring an AndroidInjector subcomponent for EventCardFragment, annotated @PerFragment,
 * with a Subcomponent.Factory that receives the fragment and creates its injector.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.eventcard.EventCardFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesEventCardFragment {

    @Subcomponent
    @PerFragment
    public interface EventCardFragmentSubcomponent extends AndroidInjector<EventCardFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EventCardFragment> {
        }
    }
}
