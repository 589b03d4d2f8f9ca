/*
 * Each get reads an ApiClient and obtains a BetSlipService through RemoteModule's static method.
 * It passes the result through checkNotNullFromProvides, which throws NullPointerException if the
 * provide method returned null.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.repository.betslip.remote.BetSlipService

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

@DaggerGenerated
class RemoteModule_ProvideBetSlipServiceFactory(
    @JvmField val apiClientProvider: Provider<ApiClient>
) : Factory<BetSlipService> {
    override fun get(): BetSlipService =
            Preconditions.checkNotNullFromProvides(RemoteModule.Companion.provideBetSlipService(apiClientProvider.get()))
}
