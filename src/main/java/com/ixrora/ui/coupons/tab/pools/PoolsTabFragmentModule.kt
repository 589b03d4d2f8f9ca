/*
 * Binds PoolsTabContract.Presenter to PoolsTabPresenter so it can be injected.
 */
package com.ixrora.ui.coupons.tab.pools

import dagger.Module
import dagger.Provides

@Module
class PoolsTabFragmentModule {

    @Provides
    fun providePresenter(poolsTabPresenter: PoolsTabPresenter): PoolsTabContract.Presenter = poolsTabPresenter
}
