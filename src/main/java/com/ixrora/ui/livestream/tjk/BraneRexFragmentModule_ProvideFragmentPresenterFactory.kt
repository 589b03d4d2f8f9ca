/*
 * Factory whose get builds a presenter from its provider and passes it through the module's
 * binding, returning it typed as Any; each call asks the provider again.
 */
package com.ixrora.ui.livestream.tjk

import dagger.internal.DaggerGenerated
import dagger.internal.Factory

import javax.inject.Provider

@DaggerGenerated
class BraneRexFragmentModule_ProvideFragmentPresenterFactory(val module: BraneRexFragmentModule, presenterProvider: BraneRexPresenter_Factory) : Factory<Any> {
  val presenterProvider: Provider<BraneRexPresenter> = presenterProvider

  public override fun get(): Any {
    return module.provideFragmentPresenter(presenterProvider.get())
  }
}
