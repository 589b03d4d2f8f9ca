/*
 * Binds WithDrawPresenter as the WithDrawContract.Presenter that gets injected into the fragment.
 */
package com.ixrora.ui.user.account.withdraw

import dagger.Module
import dagger.Provides

@Module
class WithDrawFragmentModule {

    @Provides
    fun providePresenter(withDrawPresenter: WithDrawPresenter): WithDrawContract.Presenter = withDrawPresenter

}
