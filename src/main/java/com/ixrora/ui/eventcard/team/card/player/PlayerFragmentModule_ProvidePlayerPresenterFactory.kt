/*
 * Dagger factory for PlayerContract.Presenter. Each get() asks the provider for a PlayerPresenter
 * and passes it through the module's provide method.
 */
package com.ixrora.ui.eventcard.team.card.player

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class PlayerFragmentModule_ProvidePlayerPresenterFactory(
        val module: PlayerFragmentModule,
        presenterProvider: PlayerPresenter_Factory
) : Factory<PlayerContract.Presenter> {
    /**
     * The constructor's factory is kept under its Provider type.
     */
    val presenterProvider: Provider<PlayerPresenter> = presenterProvider

    override fun get(): PlayerContract.Presenter {
        val provided = module.providePlayerPresenter(presenterProvider.get())
        return provided
    }
}
