/*
 * Root Dagger component of the app. It injects IxroraApp from a graph built out of the listed
 * modules, and AndroidSupportInjectionModule lets activities and fragments be injected too.
 */
package com.ixrora.injection

import com.ixrora.IxroraApp
import com.ixrora.injection.module.ActivityBindingModule
import com.ixrora.injection.module.ApplicationModule
import com.ixrora.injection.module.CacheModule
import com.ixrora.injection.module.DataModule
import com.ixrora.injection.module.ManagerModule
import com.ixrora.injection.module.NetworkModule
import com.ixrora.injection.module.RemoteModule
import com.ixrora.injection.module.SessionModule
import com.ixrora.injection.scopes.PerApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@PerApplication
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ApplicationModule::class,
        ActivityBindingModule::class,
        CacheModule::class,
        DataModule::class,
        ManagerModule::class,
        NetworkModule::class,
        RemoteModule::class,
        SessionModule::class
    ]
)
interface ApplicationComponent : AndroidInjector<IxroraApp> {

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance application: IxroraApp): ApplicationComponent
    }
}
