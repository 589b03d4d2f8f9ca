/*
 * Supplies FendaDexService to the Dagger graph: get() takes an ApiClient from its provider and
 * hands it to RemoteModule's provideFendaDexService.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.repository.fendadex.remote.FendaDexService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@DaggerGenerated
public class RemoteModule_ProvideFendaDexServiceFactory(
  @JvmField public val apiClientProvider: Provider<ApiClient>
) : Factory<FendaDexService> {

  override fun get(): FendaDexService {
    val apiClient = apiClientProvider.get()
    // Throws if the provides method returns null, and as an unscoped Factory it calls that method
    // again on every get().
    return Preconditions.checkNotNullFromProvides(RemoteModule.Companion.provideFendaDexService(apiClient))
  }
}
