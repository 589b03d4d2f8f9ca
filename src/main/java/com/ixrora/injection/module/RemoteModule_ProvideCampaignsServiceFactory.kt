/*
 * Exposes CampaignsService to the Dagger graph by letting the Retrofit inside the injected
 * ApiClient implement the interface, so it reuses that client's whole network setup.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.remote.api.internal.BaseApiClient
import com.ixrora.data.repository.campaigns.remote.CampaignsService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@DaggerGenerated
class RemoteModule_ProvideCampaignsServiceFactory(
  val apiClientProvider: Provider<ApiClient>
) : Factory<CampaignsService> {
  /**
   * Each call fetches the client and creates a fresh proxy, and a null from create fails fast with
   * NullPointerException.
   */
  override fun get(): CampaignsService {
    val apiClient: BaseApiClient = apiClientProvider.get()
    RemoteModule.Companion.javaClass
    return Preconditions.checkNotNullFromProvides(apiClient.retrofit.create(
        CampaignsService::class.java))
   
  }
}
