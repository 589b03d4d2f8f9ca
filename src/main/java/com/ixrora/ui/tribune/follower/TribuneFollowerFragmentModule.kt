/*
 * Dagger module for the follower screen. It hands the injected TribuneFollowerPresenter out as the
 * contract's Presenter, and it builds a new TribuneFollowerAdapter around TribuneManager on each
 * call.
 */
package com.ixrora.ui.tribune.follower

import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.follower.adapter.TribuneFollowerAdapter
import dagger.Module
import dagger.Provides

@Module
class TribuneFollowerFragmentModule {

    @Provides
    fun provideFragmentPresenter(tribuneFollowerPresenter: TribuneFollowerPresenter): TribuneFollowerContract.Presenter {
        return tribuneFollowerPresenter
    }

    @Provides
    fun provideTribuneProfileFeedAdapter(tribuneManager: TribuneManager) =
        TribuneFollowerAdapter(tribuneManager)
}
