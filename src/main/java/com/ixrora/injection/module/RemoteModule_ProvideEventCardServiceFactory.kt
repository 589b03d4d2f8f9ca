/*
 * Gives Dagger an EventCardService produced by the Retrofit held in the injected ApiClient, so it
 * inherits that client's base URL, interceptors and converters.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.remote.api.internal.BaseApiClient
import com.ixrora.data.repository.eventcard.remote.EventCardService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@DaggerGenerated
class RemoteModule_ProvideEventCardServiceFactory(
  val apiClientProvider: Provider<ApiClient>
) : Factory<EventCardService> {
  /**
   * Each get() asks the provider for the client and builds a fresh proxy, and a null result throws
   * NullPointerException.
   */
  override fun get(): EventCardService {
    val apiClient: BaseApiClient = apiClientProvider.get()
    RemoteModule.Companion.javaClass
    return Preconditions.checkNotNullFromProvides(apiClient.retrofit.create(
        EventCardService::class.java))
   
  }
}
