/*
 * Supplies BetSlipSettingsPresenter to Dagger, passing each instance from the settings factory
 * through the module's provideSettingsPresenter.
 */
package com.ixrora.ui.betslip

import com.ixrora.ui.betslip.settings.BetSlipSettingsPresenter
import com.ixrora.ui.betslip.settings.BetSlipSettingsPresenter_Factory

import dagger.internal.DaggerGenerated
import dagger.internal.Factory

import javax.inject.Provider

@DaggerGenerated
class BetSlipDialogFragmentModule_ProvideSettingsPresenterFactory(
    settingsPresenterProvider: BetSlipSettingsPresenter_Factory
) : Factory<BetSlipSettingsPresenter> {
    /**
     * Keeps the concrete factory argument under the wider Provider type, so get() relies only on
     * Provider.
     */
    @JvmField
    val settingsPresenterProvider: Provider<BetSlipSettingsPresenter> = settingsPresenterProvider

    override fun get(): BetSlipSettingsPresenter {
        return BetSlipDialogFragmentModule.Companion.provideSettingsPresenter(settingsPresenterProvider.get())
    }
}
