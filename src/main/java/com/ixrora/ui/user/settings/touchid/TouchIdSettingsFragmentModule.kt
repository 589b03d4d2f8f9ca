/*
 * Binds TouchIdSettingsPresenter as the implementation injected wherever
 * TouchIdSettingsContract.Presenter is requested.
 */
package com.ixrora.ui.user.settings.touchid

import dagger.Module
import dagger.Provides

@Module
abstract class TouchIdSettingsFragmentModule {

    @Module
    companion object {

        @Provides
        fun providePresenter(touchIdSettingsPresenter: TouchIdSettingsPresenter): TouchIdSettingsContract.Presenter = touchIdSettingsPresenter

    }
}
