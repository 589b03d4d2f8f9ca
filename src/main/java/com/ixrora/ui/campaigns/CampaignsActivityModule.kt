/*
 * Dagger module with no bindings; its companion is also a module.
 */
package com.ixrora.ui.campaigns

import dagger.Module

@Module
abstract class CampaignsActivityModule {
    @Module
    companion object
}
