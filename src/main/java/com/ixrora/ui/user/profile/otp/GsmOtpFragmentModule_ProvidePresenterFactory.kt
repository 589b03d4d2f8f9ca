/*
 * Supplies GsmOtpPresenter to Dagger by passing each get call on to the wrapped
 * GsmOtpPresenter_Factory, which is held as a Provider.
 */
package com.ixrora.ui.user.profile.otp

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class GsmOtpFragmentModule_ProvidePresenterFactory(
   private val module: GsmOtpFragmentModule,
   presenterProvider: GsmOtpPresenter_Factory
) : Factory<GsmOtpPresenter> {

   private val presenterProvider: Provider<GsmOtpPresenter> = presenterProvider

   override fun get(): GsmOtpPresenter {
      return presenterProvider.get()
   }
}
