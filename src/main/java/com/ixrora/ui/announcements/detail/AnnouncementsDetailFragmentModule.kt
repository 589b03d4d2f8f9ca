package com.ixrora.ui.announcements.detail

import dagger.Module
import dagger.Provides

@Module
abstract class AnnouncementsDetailFragmentModule {

    @Module
    companion object {
        @Provides
        fun providePresenter(announcementsDetailPresenter: AnnouncementsDetailPresenter): AnnouncementsDetailContract.Presenter {
            return announcementsDetailPresenter
        }
    }
}
