/*
 * Provides SelvoVexService to the Dagger graph through the injected ApiClient's Retrofit, so the
 * service uses that client's shared network setup.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.remote.api.internal.BaseApiClient
import com.ixrora.data.repository.selvovex.remote.SelvoVexService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@DaggerGenerated
class RemoteModule_ProvideSelvoVexServiceFactory(
  val apiClientProvider: Provider<ApiClient>
) : Factory<SelvoVexService> {
  /**
   * Every get() fetches the client and creates a fresh proxy, and a null from create throws
   * NullPointerException.
   */
  override fun get(): SelvoVexService {
    val apiClient: BaseApiClient = apiClientProvider.get()
    RemoteModule.Companion.javaClass
    return Preconditions.checkNotNullFromProvides(apiClient.retrofit.create(
        SelvoVexService::class.java))
   
  }
}
