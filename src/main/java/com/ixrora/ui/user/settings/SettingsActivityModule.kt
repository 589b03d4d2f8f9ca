/*
 * Empty Dagger module for the settings activity that declares no bindings.
 */
package com.ixrora.ui.user.settings

import dagger.Module

@Module
abstract class SettingsActivityModule {

    @Module
    companion object {

    }
}
