/*
 * Provides the @PerFragment subcomponent that injects LiveScoreFragment, and the nested factory
 * Dagger implements to build that injector from the fragment.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.livescore.LiveScoreFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesLiveScoreFragment {

    @Subcomponent
    @PerFragment
    public interface LiveScoreFragmentSubcomponent extends AndroidInjector<LiveScoreFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<LiveScoreFragment> {
        }
    }
}
