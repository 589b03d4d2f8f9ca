/*
 * Provides EventChangesService to injection sites as a Retrofit proxy built by the injected
 * ApiClient, reusing that client's network configuration.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.remote.api.internal.BaseApiClient
import com.ixrora.data.repository.eventchanges.remote.EventChangesService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@DaggerGenerated
class RemoteModule_ProvideEventChangesServiceFactory(
  val apiClientProvider: Provider<ApiClient>
) : Factory<EventChangesService> {
  /**
   * Produces a new proxy per call, and a null from create throws NullPointerException rather than
   * being passed on.
   */
  override fun get(): EventChangesService {
    val apiClient: BaseApiClient = apiClientProvider.get()
    // Reading retrofit through BaseApiClient works because ApiClient is assignable to it.
    RemoteModule.Companion.javaClass
    return Preconditions.checkNotNullFromProvides(apiClient.retrofit.create(
        EventChangesService::class.java))
   
  }
}
