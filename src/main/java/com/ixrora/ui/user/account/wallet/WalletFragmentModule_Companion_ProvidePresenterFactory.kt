/*
 * Provides WalletContract.Presenter on each get call by taking a WalletPresenter from its provider
 * and passing it through WalletFragmentModule.providePresenter, which returns it unchanged.
 */
package com.ixrora.ui.user.account.wallet

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
@Suppress(
	"cast",
	"deprecation",
	"nullness:initialization.field.uninitialized"
)
internal class WalletFragmentModule_Companion_ProvidePresenterFactory(
	private val presenterProvider: Provider<WalletPresenter>
) : Factory<WalletContract.Presenter> {
	override fun `get`(): WalletContract.Presenter = WalletFragmentModule.providePresenter(presenterProvider.get())
}
