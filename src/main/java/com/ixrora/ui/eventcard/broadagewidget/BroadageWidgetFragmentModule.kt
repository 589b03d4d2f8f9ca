/*
 * Binds the presenter contract to BroadageWidgetPresenter for Dagger injection.
 */
package com.ixrora.ui.eventcard.broadagewidget

import dagger.Module
import dagger.Provides

@Module
class BroadageWidgetFragmentModule {
    @Provides
    fun providePresenter(presenter: BroadageWidgetPresenter): BroadageWidgetContract.Presenter = presenter
}
