/*
 * Supplies the tab item on each get() by taking the fragment from its provider and reading the tab
 * through the module. The fragment's liveStreamTabItem must therefore already be set when get() is
 * called.
 */
package com.ixrora.ui.livestream.eventlist

import com.ixrora.ui.livestream.eventlist.model.LiveStreamTabItem
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import javax.inject.Provider

@DaggerGenerated
class EventListFragmentModule_ProvideTabTypeFactory(
    private val module: EventListFragmentModule,
    fragmentProvider: InstanceFactory<EventListFragment>
) : Factory<LiveStreamTabItem> {

    private val fragmentProvider: Provider<EventListFragment> = fragmentProvider

    override fun get(): LiveStreamTabItem {
        return module.provideTabType(fragmentProvider.get())
    }
}
