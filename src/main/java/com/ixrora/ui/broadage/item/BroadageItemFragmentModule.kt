/*
 * Binds BroadageItemPresenter as the item screen's contract presenter.
 */
package com.ixrora.ui.broadage.item

import dagger.Module
import dagger.Provides

@Module
class BroadageItemFragmentModule {

    @Provides
    fun providePresenter(presenter: BroadageItemPresenter): BroadageItemContract.Presenter =
        presenter
}
