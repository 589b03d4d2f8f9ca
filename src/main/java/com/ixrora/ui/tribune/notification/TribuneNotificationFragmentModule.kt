/*
 * Exposes TribuneNotificationPresenter to Dagger as a BasePresenter<*>, through a static @Provides
 * method on the module's companion.
 */
package com.ixrora.ui.tribune.notification

import com.ixrora.ui.base.mvp.BasePresenter
import dagger.Module
import dagger.Provides

@Module
abstract class TribuneNotificationFragmentModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideFragmentPresenter(tribuneNotificationPresenter: TribuneNotificationPresenter): BasePresenter<*> {
            return tribuneNotificationPresenter
        }
    }
}
