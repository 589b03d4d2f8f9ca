/*
 * Creates SupportService for injection by taking an ApiClient from the stored provider and passing
 * it through RemoteModule's provideSupportService.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.repository.support.remote.SupportService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@DaggerGenerated
public class RemoteModule_ProvideSupportServiceFactory(
  @JvmField public val apiClientProvider: Provider<ApiClient>
) : Factory<SupportService> {

  override fun get(): SupportService {
    val apiClient = apiClientProvider.get()
    // No caching happens here, so every get() runs provideSupportService again, and a null result
    // throws.
    return Preconditions.checkNotNullFromProvides(RemoteModule.Companion.provideSupportService(apiClient))
  }
}
