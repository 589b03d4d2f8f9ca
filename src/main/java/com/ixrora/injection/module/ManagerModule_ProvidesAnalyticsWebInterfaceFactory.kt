/*
 * Each get reads an AnalyticsManager from its provider and wraps it in a new AnalyticsWebInterface
 * through the held ManagerModule instance.
 */
package com.ixrora.injection.module

import com.ixrora.analytics.AnalyticsManager
import com.ixrora.analytics.AnalyticsWebInterface

import dagger.internal.DaggerGenerated
import dagger.internal.Factory

import javax.inject.Provider

@DaggerGenerated
class ManagerModule_ProvidesAnalyticsWebInterfaceFactory(
    @JvmField val module: ManagerModule,
    @JvmField val analyticsManagerProvider: Provider<AnalyticsManager>
) : Factory<AnalyticsWebInterface> {
    override fun get(): AnalyticsWebInterface = module.providesAnalyticsWebInterface(analyticsManagerProvider.get())
}
