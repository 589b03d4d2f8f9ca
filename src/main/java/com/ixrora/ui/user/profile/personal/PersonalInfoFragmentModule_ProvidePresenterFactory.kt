/*
 * Dagger factory for the fragment's presenter: each get asks the wrapped PersonalInfoPresenter
 * provider for an instance and passes it through the module's providePresenter.
 */
package com.ixrora.ui.user.profile.personal

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class PersonalInfoFragmentModule_ProvidePresenterFactory(
    presenterProvider: PersonalInfoPresenter_Factory
) : Factory<PersonalInfoContract.Presenter> {
    /**
     * Kept as a Provider so that get is called again on every request.
     */
    val presenterProvider: Provider<PersonalInfoPresenter> = presenterProvider

    override fun get(): PersonalInfoContract.Presenter {
        return PersonalInfoFragmentModule.providePresenter(presenterProvider.get())
    }
}
