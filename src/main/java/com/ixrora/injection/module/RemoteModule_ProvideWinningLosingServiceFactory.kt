/*
 * Makes WinningLosingService available to Dagger, taking an ApiClient from its provider per get()
 * and passing it to RemoteModule's provideWinningLosingService.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.repository.winninglosing.remote.WinningLosingService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@DaggerGenerated
public class RemoteModule_ProvideWinningLosingServiceFactory(
  @JvmField public val apiClientProvider: Provider<ApiClient>
) : Factory<WinningLosingService> {

  override fun get(): WinningLosingService {
    val apiClient = apiClientProvider.get()
    // Any null from provideWinningLosingService throws at this point; nothing is stored, so each
    // get() triggers a new call to the provides method.
    return Preconditions.checkNotNullFromProvides(RemoteModule.Companion.provideWinningLosingService(apiClient))
  }
}
