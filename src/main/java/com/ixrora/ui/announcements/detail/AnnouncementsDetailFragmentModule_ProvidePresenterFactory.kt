package com.ixrora.ui.announcements.detail

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class AnnouncementsDetailFragmentModule_ProvidePresenterFactory(
    private val presenterProvider: Provider<AnnouncementsDetailPresenter>
) : Factory<AnnouncementsDetailContract.Presenter> {

    override fun get(): AnnouncementsDetailContract.Presenter {
        return AnnouncementsDetailFragmentModule.providePresenter(presenterProvider.get())
    }
}
