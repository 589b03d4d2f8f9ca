/*
 * Dagger factory for the module's presenter binding. get takes a LineupPresenter from its provider
 * and passes it through the module's providePresenter, which returns that same instance as the
 * contract type.
 */
package com.ixrora.ui.eventcard.lineup

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class LineupFragmentModule_ProvidePresenterFactory(
    val module: LineupFragmentModule,
    val presenterProvider: Provider<LineupPresenter>
) : Factory<LineupContract.Presenter> {
    override fun get(): LineupContract.Presenter = providePresenter(module, presenterProvider.get())

    companion object {
        // JvmStatic exposes this as a static method on the factory class for Java callers.
        @JvmStatic
        fun providePresenter(instance: LineupFragmentModule,
            presenter: LineupPresenter):
            LineupContract.Presenter = instance.providePresenter(presenter)
    }
}
