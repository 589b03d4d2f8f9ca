/*
 * Supplies BulletinService to Dagger as a Retrofit proxy created from the injected ApiClient's
 * Retrofit, so its calls share that client's base URL, HTTP client and converters.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.remote.api.internal.BaseApiClient
import com.ixrora.data.repository.bulletin.remote.BulletinService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@DaggerGenerated
class RemoteModule_ProvideBulletinServiceFactory(
  val apiClientProvider: Provider<ApiClient>
) : Factory<BulletinService> {
  /**
   * Builds a new proxy on every call, and throws NullPointerException instead of handing a null to
   * injection sites.
   */
  override fun get(): BulletinService {
    val apiClient: BaseApiClient = apiClientProvider.get()
    RemoteModule.Companion.javaClass
    return Preconditions.checkNotNullFromProvides(apiClient.retrofit.create(
        BulletinService::class.java))
   
  }
}
