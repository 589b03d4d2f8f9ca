/*
 * Declares a per-activity-scoped Dagger subcomponent that injects VideoPlayerActivity. The nested
 * factory takes the activity instance and builds the subcomponent that fills its injected members.
 */
package com.ixrora.injection.module;

import com.ixrora.injection.scopes.PerActivity;
import com.ixrora.ui.video.VideoPlayerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityBindingModule_ContributesVideoPlayerActivity {

    @PerActivity
    @Subcomponent
    public interface VideoPlayerActivitySubcomponent extends AndroidInjector<VideoPlayerActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoPlayerActivity> {
        }

    }
}
