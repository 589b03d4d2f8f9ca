/*
 * Resolves RaffleService for Dagger: each get() asks its provider for an ApiClient, then builds
 * the service through RemoteModule's provideRaffleService.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.repository.raffle.RaffleService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@DaggerGenerated
public class RemoteModule_ProvideRaffleServiceFactory(
  @JvmField public val apiClientProvider: Provider<ApiClient>
) : Factory<RaffleService> {

  override fun get(): RaffleService {
    val apiClient = apiClientProvider.get()
    // The ApiClient is fetched at call time, so it is not requested until a RaffleService is
    // needed.
    return Preconditions.checkNotNullFromProvides(RemoteModule.Companion.provideRaffleService(apiClient))
  }
}
