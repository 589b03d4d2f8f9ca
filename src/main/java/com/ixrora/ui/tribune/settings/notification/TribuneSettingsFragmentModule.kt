/*
 * Declares a Dagger module with a companion module and no bindings.
 */
package com.ixrora.ui.tribune.settings.notification

import dagger.Module

@Module
abstract class TribuneSettingsFragmentModule {

    @Module
    companion object
}
