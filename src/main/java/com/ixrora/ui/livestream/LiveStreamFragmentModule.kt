/*
 * An empty Dagger module whose companion is also a module, so it contributes no bindings.
 */
package com.ixrora.ui.livestream

import dagger.Module

@Module
abstract class LiveStreamFragmentModule {

    @Module
    companion object

}
