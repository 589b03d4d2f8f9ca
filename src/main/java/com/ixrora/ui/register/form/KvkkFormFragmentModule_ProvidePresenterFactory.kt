/*
 * Supplies a KvkkFormPresenter to Dagger by passing every get call on to the presenter factory it
 * was built with, and exposes the result as Any.
 */
package com.ixrora.ui.register.form

import com.ixrora.ui.support.kvkkform.KvkkFormPresenter
import com.ixrora.ui.support.kvkkform.KvkkFormPresenter_Factory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class KvkkFormFragmentModule_ProvidePresenterFactory(
    val module: KvkkFormFragmentModule, presenterProvider: KvkkFormPresenter_Factory
) : Factory<Any> {
    val presenterProvider: Provider<KvkkFormPresenter>

    override fun get(): Any {
        // Whether each call yields a new presenter depends on the wrapped factory.
        return presenterProvider.get()
    }

    init {
        this.presenterProvider = presenterProvider
    }
}
