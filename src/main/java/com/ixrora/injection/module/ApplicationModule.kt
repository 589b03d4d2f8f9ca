/*
 * Holds the app-wide Dagger bindings. The app object serves as the Context, lifecycle and launcher
 * objects are created once per component, and Firebase objects come from their static getInstance
 * calls.
 */
package com.ixrora.injection.module

import android.annotation.SuppressLint
import android.content.Context
import com.ixrora.IxroraApp
import com.ixrora.lifecycle.AppLifecycle
import com.ixrora.lifecycle.ApplicationLauncher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class ApplicationModule {

    @Binds
    abstract fun bindContext(application: IxroraApp): Context

    @Module
    @SuppressLint("ModuleCompanionObjects")
    companion object {

        @JvmStatic
        @Provides
        @Singleton
        fun applicationLifecycle() = AppLifecycle()

        @JvmStatic
        @Provides
        @Singleton
        fun provideApplicationLauncher() = ApplicationLauncher()

        @JvmStatic
        @Provides
        fun provideFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

        /**
         * This is unscoped, so each request builds a new settings object. The 1-second minimum
         * fetch interval lets almost every fetch reach the server instead of the cache.
         */
        @JvmStatic
        @Provides
        fun provideFirebaseRemoteConfigSettings(): FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings(FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(1L))

        /**
         * Because this is scoped, setConfigSettingsAsync runs once, on first request. Its task is
         * not awaited, so the settings may still be applying when the instance is handed out.
         */
        @JvmStatic
        @Provides
        @Singleton
        fun provideFirebaseRemoteConfig(settings: FirebaseRemoteConfigSettings): FirebaseRemoteConfig =
            FirebaseRemoteConfig.getInstance().apply { setConfigSettingsAsync(settings) }
    }
}
