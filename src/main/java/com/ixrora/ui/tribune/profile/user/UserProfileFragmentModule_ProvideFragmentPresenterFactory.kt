/*
 * Dagger factory for that binding: each get call takes a presenter from its provider and returns
 * it unchanged through the module's provide method, typed as Any.
 */
package com.ixrora.ui.tribune.profile.user

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class UserProfileFragmentModule_ProvideFragmentPresenterFactory(
    private val presenterProvider: Provider<UserProfilePresenter>
): Factory<Any> {
    override fun get(): Any {
        return UserProfileFragmentModule.Companion.provideFragmentPresenter(presenterProvider.get())
    }
}
