/*
 * Supplies BetSlipPresenter to Dagger as a Factory that wraps the injected presenter provider.
 */
package com.ixrora.ui.betslip

import dagger.internal.DaggerGenerated
import dagger.internal.Factory

import javax.inject.Provider

@DaggerGenerated
class BetSlipDialogFragmentModule_ProvidePresenterFactory(
    @JvmField val presenterProvider: Provider<BetSlipPresenter>,
) : Factory<BetSlipPresenter> {
    override fun get(): BetSlipPresenter {
        // The provider is queried on every call, so this class caches nothing.
        return BetSlipDialogFragmentModule.Companion.providePresenter(presenterProvider.get())
    }
}
