/*
 * Provides CmsService for injection by asking the injected ApiClient's Retrofit to generate it, so
 * it uses the same base URL and converters as other ApiClient services.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.remote.api.internal.BaseApiClient
import com.ixrora.data.repository.cms.remote.CmsService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@DaggerGenerated
class RemoteModule_ProvideCmsServiceFactory(
  val apiClientProvider: Provider<ApiClient>
) : Factory<CmsService> {
  /**
   * Every invocation yields a new proxy, and a null result throws NullPointerException rather than
   * being injected.
   */
  override fun get(): CmsService {
    val apiClient: BaseApiClient = apiClientProvider.get()
    RemoteModule.Companion.javaClass
    return Preconditions.checkNotNullFromProvides(apiClient.retrofit.create(CmsService::class.java))
   
  }
}
