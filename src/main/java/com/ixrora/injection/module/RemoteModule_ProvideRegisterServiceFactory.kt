/*
 * Produces RegisterService on demand: get() pulls the current ApiClient from its provider and
 * forwards it to RemoteModule's provideRegisterService.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.repository.register.remote.RegisterService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@DaggerGenerated
public class RemoteModule_ProvideRegisterServiceFactory(
  @JvmField public val apiClientProvider: Provider<ApiClient>
) : Factory<RegisterService> {

  override fun get(): RegisterService {
    val apiClient = apiClientProvider.get()
    // Wrapping in checkNotNullFromProvides turns a null from the provides method into an immediate
    // exception at injection time.
    return Preconditions.checkNotNullFromProvides(RemoteModule.Companion.provideRegisterService(apiClient))
  }
}
