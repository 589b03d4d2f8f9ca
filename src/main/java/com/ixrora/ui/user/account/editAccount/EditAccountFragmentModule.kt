/*
 * Binds EditAccountPresenter as the screen's presenter interface for injection.
 */
package com.ixrora.ui.user.account.editAccount

import dagger.Module
import dagger.Provides

@Module
class EditAccountFragmentModule {
    @Provides
    fun providePresenter(editAccountPresenter: EditAccountPresenter): EditAccountContract.Presenter =
        editAccountPresenter
}
