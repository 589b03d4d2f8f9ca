/*
 * Binds the concrete presenter to its contract type and exposes the fragment's tab item, so the
 * presenter's constructor receives the tab it serves.
 */
package com.ixrora.ui.livestream.tjk

import com.ixrora.ui.livestream.eventlist.model.LiveStreamTabItem

import dagger.Module
import dagger.Provides

@Module
class BraneRexFragmentModule {

    @Provides
    fun provideFragmentPresenter(braneRexPresenter: BraneRexPresenter): BraneRexContract.Presenter =
        braneRexPresenter

    @Provides
    fun provideTabType(braneRexFragment: BraneRexFragment): LiveStreamTabItem =
        braneRexFragment.liveStreamTabItem
}
