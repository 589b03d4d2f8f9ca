/*
 * Returns the injected AddAccountPresenter unchanged as the fragment's contract presenter.
 */
package com.ixrora.ui.user.account.addaccount

import dagger.Module
import dagger.Provides

@Module
class AddAccountFragmentModule {
    @Provides
    fun providePresenter(addAccountPresenter: AddAccountPresenter): AddAccountContract.Presenter = addAccountPresenter
}
