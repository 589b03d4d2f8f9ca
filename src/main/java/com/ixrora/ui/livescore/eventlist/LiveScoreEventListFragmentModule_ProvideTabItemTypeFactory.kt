/*
 * Reads the tab item type from the fragment held by the instance factory on each get(), so every
 * call returns the fragment's value at that moment.
 */
package com.ixrora.ui.livescore.eventlist

import com.ixrora.ui.livescore.model.TabItemType

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory

import javax.inject.Provider

@DaggerGenerated
class LiveScoreEventListFragmentModule_ProvideTabItemTypeFactory(val fragmentModule:
        LiveScoreEventListFragmentModule, fragmentFactory: InstanceFactory<LiveScoreEventListFragment>) :
        Factory<TabItemType> {

    override fun get(): TabItemType {
        return fragmentProvider.get().tabItemType
    }

    /**
     * Set during construction like any property initializer, so get() can read it even though it
     * appears later.
     */
    val fragmentProvider: Provider<LiveScoreEventListFragment> = fragmentFactory
}
