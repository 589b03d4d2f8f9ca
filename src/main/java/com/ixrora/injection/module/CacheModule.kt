/*
 * Supplies the storage objects: one Room database kept under the name "app.db" and one
 * LocalStorage, both singletons built from the injected Context.
 */
package com.ixrora.injection.module

import android.annotation.SuppressLint
import android.content.Context

import androidx.room.Room

import com.ixrora.data.cache.LocalStorage
import com.ixrora.data.db.AppDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal abstract class CacheModule {

    @Module
    @SuppressLint("ModuleCompanionObjects")
    companion object {
        @Provides
        @Singleton
        fun provideAppDatabase(
                context: Context
        ): AppDatabase {
            // If the schema version changes and no migration exists, Room drops and recreates the
            // tables, so stored rows are lost.
            return Room.databaseBuilder(context, AppDatabase::class.java, "app.db")
                .fallbackToDestructiveMigration()
                .build()
        }

        @JvmStatic
        @Singleton
        @Provides
        fun providesLocalStorage(context: Context) = LocalStorage(context)
    }
}
