/*
 * Calls providesAnalyticsManager on the held module, passing a Context and the set of analytics
 * providers. Both are read from their providers on every get.
 */
package com.ixrora.injection.module

import android.content.Context

import com.ixrora.analytics.AnalyticsManager
import com.ixrora.analytics.AnalyticsProvider

import dagger.internal.DaggerGenerated
import dagger.internal.Factory

import javax.inject.Provider

@DaggerGenerated
class ManagerModule_ProvidesAnalyticsManagerFactory(
    @JvmField val module: ManagerModule,
    @JvmField val contextProvider: Provider<Context>,
    @JvmField val analyticsProviders: Provider<MutableSet<AnalyticsProvider>>
) : Factory<AnalyticsManager> {
    override fun get(): AnalyticsManager = module.providesAnalyticsManager(contextProvider.get(), analyticsProviders.get())
}
