/*
 * Dagger factory that supplies the form's presenter as its contract interface. get pulls a
 * TribuneUsernamePresenter from the injected provider and passes it through the module's
 * providePresenter binding. create builds the factory, and the static providePresenter applies
 * that binding to an instance the caller already holds.
 */
package com.ixrora.ui.user.profile.tribune

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Suppress(
  "unchecked",
  "rawtypes"
)
class TribuneUsernameFragmentModule_ProvidePresenterFactory(
  private val presenterProvider: Provider<TribuneUsernamePresenter>
) : Factory<TribuneUsernameContract.Presenter> {
  override fun `get`(): TribuneUsernameContract.Presenter =
      providePresenter(presenterProvider.`get`())

  companion object {
    @JvmStatic
    fun create(presenter: Provider<TribuneUsernamePresenter>):
        Factory<TribuneUsernameContract.Presenter> =
        TribuneUsernameFragmentModule_ProvidePresenterFactory(presenter)

    @JvmStatic
    fun providePresenter(presenter: TribuneUsernamePresenter): TribuneUsernameContract.Presenter =
        TribuneUsernameFragmentModule.providePresenter(presenter)
  }
}
