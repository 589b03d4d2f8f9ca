/*
 * Provides LiveStreamService from the injected ApiClient's Retrofit, so unlike its sibling
 * live-stream services it shares the common client configuration.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.remote.api.internal.BaseApiClient
import com.ixrora.data.repository.livestream.remote.LiveStreamService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@DaggerGenerated
class RemoteModule_ProvideLiveStreamServiceFactory(
  val apiClientProvider: Provider<ApiClient>
) : Factory<LiveStreamService> {
  /**
   * Creates a new proxy on each call, and a null result throws NullPointerException instead of
   * being injected.
   */
  override fun get(): LiveStreamService {
    val apiClient: BaseApiClient = apiClientProvider.get()
    RemoteModule.Companion.javaClass
    return Preconditions.checkNotNullFromProvides(apiClient.retrofit.create(
        LiveStreamService::class.java))
   
  }
}
