/*
 * Hands Dagger a JaldaRixService created by the Retrofit inside the injected ApiClient, so it uses
 * the same base URL, HTTP client and converters.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.remote.api.internal.BaseApiClient
import com.ixrora.data.repository.jaldaRix.remote.JaldaRixService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@DaggerGenerated
class RemoteModule_ProvideJaldaRixServiceFactory(
  val apiClientProvider: Provider<ApiClient>
) : Factory<JaldaRixService> {
  /**
   * The client is read from its provider on each call, and a null proxy throws
   * NullPointerException instead of being injected.
   */
  override fun get(): JaldaRixService {
    val apiClient: BaseApiClient = apiClientProvider.get()
    RemoteModule.Companion.javaClass
    return Preconditions.checkNotNullFromProvides(apiClient.retrofit.create(
        JaldaRixService::class.java))
   
  }
}
