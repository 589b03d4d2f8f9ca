/*
 * Binds the injected EventInfoPresenter as the info page presenter contract.
 */
package com.ixrora.ui.eventcard.eventinfo

import dagger.Module
import dagger.Provides

@Module
class EventInfoFragmentModule {
    @Provides
    fun providePresenter(presenter: EventInfoPresenter): EventInfoContract.Presenter = presenter
}
