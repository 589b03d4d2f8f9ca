/*
 * Binds the presenter interface to EventListPresenter and provides the tab item read from the
 * fragment's liveStreamTabItem argument at the moment it is requested.
 */
package com.ixrora.ui.livestream.eventlist

import com.ixrora.ui.livestream.eventlist.model.LiveStreamTabItem
import dagger.Module
import dagger.Provides

@Module
class EventListFragmentModule {

    @Provides
    fun provideFragmentPresenter(eventListPresenter: EventListPresenter): EventListContract.Presenter = eventListPresenter

    @Provides
    fun provideTabType(eventListFragment: EventListFragment): LiveStreamTabItem = eventListFragment.liveStreamTabItem

}
