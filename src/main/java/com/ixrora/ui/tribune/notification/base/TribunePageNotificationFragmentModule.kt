/*
 * Exposes the injected TribunePageNotificationPresenter under the wider type BasePresenter<*>,
 * returning the same instance it receives.
 */
package com.ixrora.ui.tribune.notification.base

import com.ixrora.ui.base.mvp.BasePresenter
import dagger.Module
import dagger.Provides

@Module
class TribunePageNotificationFragmentModule {

    @Provides
    internal fun provideFragmentPresenter(tribunePageNotificationPresenter: TribunePageNotificationPresenter): BasePresenter<*> {
        return tribunePageNotificationPresenter
    }
}
