/*
 * Declares an empty Dagger module for the registration activity.
 */
package com.ixrora.ui.register

import dagger.Module

@Module
internal abstract class RegisterActivityModule {

    @Module
    companion object {
    }

}
