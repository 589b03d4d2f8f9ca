/*
 * Dagger factory for the presenter. get takes a VideoPlayerPresenter from the given provider and
 * passes it through VideoPlayerActivityModule.providePresenter.
 */
package com.ixrora.ui.video

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class VideoPlayerActivityModule_ProvidePresenterFactory(presenterFactory: VideoPlayerPresenter_Factory) : Factory<VideoPlayerContract.Presenter> {
    /**
     * The factory passed in is used as a Provider, so each get call takes its presenter from it.
     */
    val presenterProvider: Provider<VideoPlayerPresenter> = presenterFactory

    override fun get(): VideoPlayerContract.Presenter {
        return VideoPlayerActivityModule.providePresenter(presenterProvider.get())
    }
}
