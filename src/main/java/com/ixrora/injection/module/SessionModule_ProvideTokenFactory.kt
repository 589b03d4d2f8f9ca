/*
 * Creates a Token from the LocalStorage that its provider returns, constructing a new Token each
 * time get() is called.
 */
package com.ixrora.injection.module

import com.ixrora.data.cache.LocalStorage
import com.ixrora.data.remote.auth.Token
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
public class SessionModule_ProvideTokenFactory(
  @JvmField public val module: SessionModule,
  @JvmField public val localStorageProvider: Provider<LocalStorage>
) : Factory<Token> {

  override fun get(): Token {
    // Storage is requested inside get(), not in the constructor, so LocalStorage is resolved only
    // when a Token is needed.
    val localStorage = localStorageProvider.get()
    return Token(localStorage)
  }
}
