/*
 * Declares LiveStreamFragment's injector as a @PerFragment subcomponent, with a nested factory
 * whose create call takes the fragment and returns the AndroidInjector.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.livestream.LiveStreamFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesLiveStreamFragment {

    @Subcomponent
    @PerFragment
    public interface LiveStreamFragmentSubcomponent extends AndroidInjector<LiveStreamFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<LiveStreamFragment> {
        }
    }
}
