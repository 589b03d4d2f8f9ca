/*
 * Gives Dagger a PoolsService by fetching an ApiClient from the provider on each get() and passing
 * it to RemoteModule's providePoolsService.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.repository.pools.remote.PoolsService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@DaggerGenerated
public class RemoteModule_ProvidePoolsServiceFactory(
  @JvmField public val apiClientProvider: Provider<ApiClient>
) : Factory<PoolsService> {

  override fun get(): PoolsService {
    val apiClient = apiClientProvider.get()
    // A null from providePoolsService fails here with an exception rather than reaching the
    // injected class.
    return Preconditions.checkNotNullFromProvides(RemoteModule.Companion.providePoolsService(apiClient))
  }
}
