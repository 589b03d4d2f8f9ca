/*
 * Declares the activities that dagger.android can inject. Each contributes method gets its own
 * PerActivity subcomponent, built from the shared ActivityModule plus that screen's own module.
 */
package com.ixrora.injection.module

import com.ixrora.injection.scopes.PerActivity
import com.ixrora.ui.main.MainActivity
import com.ixrora.ui.main.MainActivityModule
import com.ixrora.ui.splash.SplashActivity
import com.ixrora.ui.splash.SplashActivityModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBindingModule {

    @PerActivity
    @ContributesAndroidInjector(modules = [ActivityModule::class, SplashActivityModule::class])
    abstract fun contributesSplashActivity(): SplashActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [ActivityModule::class, MainActivityModule::class])
    abstract fun contributesMainActivity(): MainActivity
}
