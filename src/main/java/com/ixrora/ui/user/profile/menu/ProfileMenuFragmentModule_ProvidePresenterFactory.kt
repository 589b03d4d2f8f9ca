/*
 * Supplies the menu presenter contract for injection: on each get it asks presenterProvider for a
 * ProfileMenuPresenter and passes it through the module's providePresenter.
 */
package com.ixrora.ui.user.profile.menu

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class ProfileMenuFragmentModule_ProvidePresenterFactory(presenterProvider: ProfileMenuPresenter_Factory) :
    Factory<ProfileMenuContract.Presenter> {

    private val presenterProvider: Provider<ProfileMenuPresenter> = presenterProvider

    override fun get(): ProfileMenuContract.Presenter {
        return ProfileMenuFragmentModule.providePresenter(presenterProvider.get())
    }
}
