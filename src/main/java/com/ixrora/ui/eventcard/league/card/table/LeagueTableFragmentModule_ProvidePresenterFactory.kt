/*
 * Dagger factory for the presenter binding. Each get() asks the presenter provider for a
 * LeagueTablePresenter and passes it through providePresenter in the module, so the module's
 * binding is applied.
 */
package com.ixrora.ui.eventcard.league.card.table

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class LeagueTableFragmentModule_ProvidePresenterFactory(
  private val module: LeagueTableFragmentModule,
  presenterFactory: LeagueTablePresenter_Factory
) : Factory<LeagueTableContract.Presenter> {
  /**
   * The presenter factory is kept here as a Provider of LeagueTablePresenter.
   */
  private val presenterProvider: Provider<LeagueTablePresenter> = presenterFactory

  override fun get(): LeagueTableContract.Presenter = module.providePresenter(presenterProvider.get())
}
