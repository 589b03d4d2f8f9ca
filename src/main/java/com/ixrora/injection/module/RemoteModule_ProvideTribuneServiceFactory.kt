/*
 * Builds TribuneService for the graph by pulling an ApiClient from its provider and calling
 * RemoteModule's provideTribuneService with it.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.repository.tribune.remote.TribuneService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@DaggerGenerated
public class RemoteModule_ProvideTribuneServiceFactory(
  @JvmField public val apiClientProvider: Provider<ApiClient>
) : Factory<TribuneService> {

  override fun get(): TribuneService {
    val apiClient = apiClientProvider.get()
    // If provideTribuneService yields null, checkNotNullFromProvides throws instead of returning,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(RemoteModule.Companion.provideTribuneService(apiClient))
  }
}
