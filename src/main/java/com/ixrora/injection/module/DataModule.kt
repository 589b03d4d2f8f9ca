/*
 * Wires the data-layer repositories for bulletins, live scores and winning/losing results, plus
 * the CMS config repository that reads from the app database. Each repository combines the shared
 * socket repository, a Gson provider, a data store or store factory and a domain-side changes
 * repository. The winning/losing one also takes the CMS config repository built here. All four
 * bindings are @Reusable, so the graph may hand out a cached instance or build another, and
 * nothing here relies on there being one shared copy.
 */
package com.ixrora.injection.module

import android.annotation.SuppressLint

import com.ixrora.data.db.AppDatabase
import com.ixrora.data.remote.socket.SocketDataRepository
import com.ixrora.data.repository.bulletin.BulletinDataRepository
import com.ixrora.data.repository.bulletin.BulletinDataStoreFactory
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository
import com.ixrora.data.repository.livescore.LiveScoreDataRepository
import com.ixrora.data.repository.livescore.LiveScoreDataStoreFactory
import com.ixrora.data.repository.winninglosing.WinningLosingDataRepository
import com.ixrora.data.repository.winninglosing.remote.WinningLosingDataStore
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.domain.interactor.bulletin.BulletinChangesRepository
import com.ixrora.domain.interactor.score.ScoreChangesRepository
import com.ixrora.domain.interactor.winninglosing.WinningLosingChangesRepository
import com.ixrora.domain.usecase.CmsConfigRepository

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
internal abstract class DataModule {

    @Module
    @SuppressLint("ModuleCompanionObjects")
    companion object {
        @JvmStatic
        @Provides
        @Reusable
        fun provideBulletinDataRepository(
            gsonProvider: GsonProvider,
            socketDataRepository: SocketDataRepository,
            bulletinChangesRepository: BulletinChangesRepository,
            cmsConfigRepository: CmsConfigRepository,
            factory: BulletinDataStoreFactory
        ): BulletinDataRepository {
            // The constructor takes its arguments in a different order from this method's
            // parameters: socket repository first, store factory second. Keep the two lists
            // matched when either side changes.
            return BulletinDataRepository(
                socketDataRepository,
                factory,
                gsonProvider,
                bulletinChangesRepository,
                cmsConfigRepository
            )
        }

        @JvmStatic
        @Provides
        @Reusable
        fun provideScoreDataRepository(
            gsonProvider: GsonProvider,
            socketDataRepository: SocketDataRepository,
            scoreChangesRepository: ScoreChangesRepository,
            liveScoreDataStoreFactory: LiveScoreDataStoreFactory
        ): LiveScoreDataRepository {
            // The same reordering as above applies: socket repository, store factory, Gson, then
            // the score changes repository.
            return LiveScoreDataRepository(
                socketDataRepository,
                liveScoreDataStoreFactory,
                gsonProvider,
                scoreChangesRepository
            )
        }

        @JvmStatic
        @Provides
        @Reusable
        fun provideWinningLosingDataRepository(
            winningLosingDataStore: WinningLosingDataStore,
            gsonProvider: GsonProvider,
            socketDataRepository: SocketDataRepository,
            cmsConfigDataRepository: CmsConfigDataRepository,
            winningLosingChangesRepository: WinningLosingChangesRepository
        ): WinningLosingDataRepository {
            // Here the CMS config dependency is the concrete CmsConfigDataRepository from
            // provideCmsStringsMap. The bulletin repository asks for the CmsConfigRepository type
            // instead.
            return WinningLosingDataRepository(
                socketDataRepository,
                cmsConfigDataRepository,
                winningLosingDataStore,
                gsonProvider,
                winningLosingChangesRepository
            )
        }

        /**
         * Returns a CmsConfigDataRepository backed by the AppDatabase, which CacheModule scopes as
         * a singleton. Every instance made here therefore reads the same database object.
         */
        @JvmStatic
        @Reusable
        @Provides
        fun provideCmsStringsMap(appDatabase: AppDatabase): CmsConfigDataRepository {
            return CmsConfigDataRepository(appDatabase)
        }
    }
}
