/*
 * Dagger module that binds VideoPlayerPresenter as the activity's VideoPlayerContract.Presenter.
 */
package com.ixrora.ui.video

import dagger.Module
import dagger.Provides

@Module
abstract class VideoPlayerActivityModule {

    @Module
    companion object {
        @Provides
        fun providePresenter(videoPlayerPresenter: VideoPlayerPresenter): VideoPlayerContract.Presenter =
            videoPlayerPresenter
    }
}
