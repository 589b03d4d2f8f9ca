/*
 * Factory for LiveScoreManager: each get() takes a GameListManager from its provider at that
 * moment and passes it to LiveScoreFragmentModule.provideLiveScoreManager, so the dependency is
 * resolved per call rather than when the factory is built.
 */
package com.ixrora.ui.livescore

import com.ixrora.ui.bulletin.GameListManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class LiveScoreFragmentModule_ProvideLiveScoreManagerFactory
  constructor(gameListManager: Provider<GameListManager>) : Factory<LiveScoreManager> {
  private val gameListManagerProvider: Provider<GameListManager> = gameListManager

  override fun get(): LiveScoreManager {
    return LiveScoreFragmentModule.provideLiveScoreManager(gameListManagerProvider.get())
  }
}
