/*
 * Dagger module that exposes the bet slip presenter and the settings presenter under their own
 * types, passing each injected instance straight through.
 */
package com.ixrora.ui.betslip

import com.ixrora.ui.betslip.settings.BetSlipSettingsPresenter
import dagger.Module
import dagger.Provides

@Module
abstract class BetSlipDialogFragmentModule {

    @Module
    companion object {

        @Provides
        fun providePresenter(presenter: BetSlipPresenter): BetSlipPresenter = presenter

        @Provides
        fun provideSettingsPresenter(presenter: BetSlipSettingsPresenter): BetSlipSettingsPresenter = presenter
    }
}
