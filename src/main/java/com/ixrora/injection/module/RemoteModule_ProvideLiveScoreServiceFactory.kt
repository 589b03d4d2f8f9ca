/*
 * Supplies LiveScoreService to the graph as a proxy built by the injected ApiClient's Retrofit,
 * sharing that client's base URL and converters.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.remote.api.internal.BaseApiClient
import com.ixrora.data.repository.livescore.remote.LiveScoreService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@DaggerGenerated
class RemoteModule_ProvideLiveScoreServiceFactory(
  val apiClientProvider: Provider<ApiClient>
) : Factory<LiveScoreService> {
  /**
   * Each invocation builds a new proxy, and a null from create throws NullPointerException rather
   * than reaching callers.
   */
  override fun get(): LiveScoreService {
    val apiClient: BaseApiClient = apiClientProvider.get()
    RemoteModule.Companion.javaClass
    return Preconditions.checkNotNullFromProvides(apiClient.retrofit.create(
        LiveScoreService::class.java))
   
  }
}
