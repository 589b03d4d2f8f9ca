/*
 * Dagger factory that builds the Presenter by taking an OtpDialogPresenter from its factory and
 * passing it through the module's binding.
 */
package com.ixrora.ui.otp

import dagger.internal.DaggerGenerated
import dagger.internal.Factory

@DaggerGenerated
class OtpDialogFragmentModule_ProvidePresenterFactory(
    private val module: OtpDialogFragmentModule,
    private val presenterProvider: OtpDialogPresenter_Factory
) : Factory<OtpDialogContract.Presenter> {
    override fun get(): OtpDialogContract.Presenter = module.providePresenter(presenterProvider.get())
}
