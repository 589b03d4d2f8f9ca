/*
 * Supplies the screen's presenter by taking a GsmUpdatePresenter from the stored provider and
 * passing it through the module's providePresenter on each get call.
 */
package com.ixrora.ui.user.profile.gsm

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class GsmUpdateFragmentModule_ProvidePresenterFactory : Factory<GsmUpdateContract.Presenter> {
    constructor(presenterProvider : GsmUpdatePresenter_Factory) {
        this.presenterProvider = presenterProvider
    }

    override fun get(): GsmUpdateContract.Presenter =
        GsmUpdateFragmentModule.providePresenter(presenterProvider.get())

    val presenterProvider : Provider<GsmUpdatePresenter>
}
