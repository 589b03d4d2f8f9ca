package com.ixrora.ui.announcements

import dagger.Module

@Module
abstract class AnnouncementsActivityModule {

    @Module
    companion object {

    }
}
