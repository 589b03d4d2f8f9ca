/*
 * Dagger factory for the filter presenter: get() returns whatever the passed presenter factory
 * supplies, holding that factory as a Provider and keeping the module in a field.
 */
package com.ixrora.ui.bulletin.filter.fragment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory

import javax.inject.Provider

@DaggerGenerated
class BulletinFilterFragmentModule_ProvideFragmentPresenterFactory(
    val module: BulletinFilterFragmentModule,
    presenterFactory: BulletinFilterPresenter_Factory
) : Factory<BulletinFilterPresenter> {
    val presenterProvider: Provider<BulletinFilterPresenter> = presenterFactory

    override fun get(): BulletinFilterPresenter {
        return presenterProvider.get()
    }
}
