/*
 * Dagger module for the coupons screen: it binds the presenter interface to the coupons presenter
 * and supplies the tab type read from the fragment.
 */
package com.ixrora.ui.livescore.coupons

import com.ixrora.ui.livescore.model.TabItemType
import dagger.Module
import dagger.Provides

@Module
class LiveScoreCouponsFragmentModule {

    @Provides
    fun provideFragmentPresenter(liveScoreCouponsPresenter: LiveScoreCouponsPresenter): LiveScoreCouponsContract.Presenter =
        liveScoreCouponsPresenter

    /**
     * The tab type is read from the fragment at the time it is provided.
     */
    @Provides
    fun provideTabItemType(liveScoreCouponsFragment: LiveScoreCouponsFragment): TabItemType =
        liveScoreCouponsFragment.tabItemType
}
