/*
 * Supplies CouponsService, which is separate from CouponService, as a proxy generated by the
 * injected ApiClient's Retrofit, sharing its base URL and converters.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.remote.api.internal.BaseApiClient
import com.ixrora.data.repository.coupons.remote.CouponsService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@DaggerGenerated
class RemoteModule_ProvideCouponsServiceFactory(
  val apiClientProvider: Provider<ApiClient>
) : Factory<CouponsService> {
  /**
   * Creates a new proxy on each call, and a null from create raises NullPointerException instead
   * of entering the graph.
   */
  override fun get(): CouponsService {
    val apiClient: BaseApiClient = apiClientProvider.get()
    RemoteModule.Companion.javaClass
    return Preconditions.checkNotNullFromProvides(apiClient.retrofit.create(
        CouponsService::class.java))
   
  }
}
