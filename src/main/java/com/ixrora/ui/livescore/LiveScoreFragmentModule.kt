/*
 * Binds LiveScoreManager for injection: the static provider wraps the injected GameListManager in
 * a new LiveScoreManager each time it is called.
 */
package com.ixrora.ui.livescore

import com.ixrora.ui.bulletin.GameListManager
import dagger.Module
import dagger.Provides

@Module
abstract class LiveScoreFragmentModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideLiveScoreManager(gameListManager: GameListManager): LiveScoreManager {
            return LiveScoreManager(
                gameListManager
            )
        }
    }
}
