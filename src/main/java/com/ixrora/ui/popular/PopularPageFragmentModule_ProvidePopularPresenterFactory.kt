/*
 * Dagger factory that supplies a PopularPagePresenter by forwarding every get() call to the
 * presenter factory passed in, which it holds as a plain Provider.
 */
package com.ixrora.ui.popular

import dagger.internal.DaggerGenerated
import dagger.internal.Factory

import javax.inject.Provider

@DaggerGenerated
class PopularPageFragmentModule_ProvidePopularPresenterFactory(presenterProvider: PopularPagePresenter_Factory) : Factory<PopularPagePresenter> {
    private val presenterProvider: Provider<PopularPagePresenter> = presenterProvider

    override fun get(): PopularPagePresenter = presenterProvider.get()
}
