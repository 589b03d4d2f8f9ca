/*
 * On each get call, takes a SystemCouponsPresenter from the provider and returns it through the
 * module's providePresenter, typed as the presenter contract.
 */
package com.ixrora.ui.systemcoupons

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class SystemCouponsDialogFragmentModule_ProvidePresenterFactory(
    module: SystemCouponsDialogFragmentModule,
    presenterProvider: SystemCouponsPresenter_Factory
) :
    Factory<SystemCouponsContract.Presenter> {
    val module: SystemCouponsDialogFragmentModule = module
    /**
     * Kept as a plain Provider, which is all get needs.
     */
    val presenterProvider: Provider<SystemCouponsPresenter> = presenterProvider
    override fun get(): SystemCouponsContract.Presenter {
        return module.providePresenter(presenterProvider.get())
    }
}
