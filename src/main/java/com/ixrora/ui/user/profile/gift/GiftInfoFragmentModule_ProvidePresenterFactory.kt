/*
 * Dagger factory for the contract's Presenter. Each get pulls a GiftInfoPresenter from the wrapped
 * provider and returns it through the module's providePresenter binding.
 */
package com.ixrora.ui.user.profile.gift

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class GiftInfoFragmentModule_ProvidePresenterFactory(factory: GiftInfoPresenter_Factory) :
	Factory<GiftInfoContract.Presenter> {
	private val factory: Provider<GiftInfoPresenter> =
		factory

	override fun `get`(): GiftInfoContract.Presenter {
		return GiftInfoFragmentModule.providePresenter(factory.get())
	}
}
