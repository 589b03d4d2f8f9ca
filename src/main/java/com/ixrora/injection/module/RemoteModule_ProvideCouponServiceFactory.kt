/*
 * Hands Dagger a CouponService that the injected ApiClient's Retrofit creates, so requests go
 * through that client's configured HTTP stack and converters.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.remote.api.internal.BaseApiClient
import com.ixrora.data.repository.coupon.remote.CouponService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@DaggerGenerated
class RemoteModule_ProvideCouponServiceFactory(
  val apiClientProvider: Provider<ApiClient>
) : Factory<CouponService> {
  /**
   * Reads the client from its provider each time, and a null proxy throws NullPointerException
   * before reaching the caller.
   */
  override fun get(): CouponService {
    val apiClient: BaseApiClient = apiClientProvider.get()
    RemoteModule.Companion.javaClass
    return Preconditions.checkNotNullFromProvides(apiClient.retrofit.create(CouponService::class.java))
   
  }
}
