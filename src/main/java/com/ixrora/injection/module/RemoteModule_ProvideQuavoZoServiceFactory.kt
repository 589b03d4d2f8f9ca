/*
 * Supplies QuavoZoService as a proxy created by the Retrofit in the injected ApiClient, reusing
 * its base URL, HTTP client and converters.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.remote.api.internal.BaseApiClient
import com.ixrora.data.repository.quavoZo.QuavoZoService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@DaggerGenerated
class RemoteModule_ProvideQuavoZoServiceFactory(
  val apiClientProvider: Provider<ApiClient>
) : Factory<QuavoZoService> {
  /**
   * Builds a new proxy per call, and a null result fails with NullPointerException instead of
   * being injected.
   */
  override fun get(): QuavoZoService {
    val apiClient: BaseApiClient = apiClientProvider.get()
    RemoteModule.Companion.javaClass
    return Preconditions.checkNotNullFromProvides(apiClient.retrofit.create(
        QuavoZoService::class.java))
   
  }
}
