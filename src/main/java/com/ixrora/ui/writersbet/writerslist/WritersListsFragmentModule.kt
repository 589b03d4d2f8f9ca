/*
 * Lets Dagger supply WritersListsPresenter wherever the contract's Presenter interface is
 * injected.
 */
package com.ixrora.ui.writersbet.writerslist

import dagger.Module
import dagger.Provides

@Module
class WritersListsFragmentModule {

    @Suppress("UNUSED")
    @Provides
    fun bindPresenter(presenter: WritersListsPresenter): WritersListContract.Presenter = presenter
}
