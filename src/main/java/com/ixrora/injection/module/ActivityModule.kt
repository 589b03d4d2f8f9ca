/*
 * Gives each activity subcomponent that includes it the activity's support FragmentManager. The
 * including component must be able to supply an AppCompatActivity for this to resolve.
 */
package com.ixrora.injection.module

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides

@Module
abstract class ActivityModule {

    @Module
    @SuppressLint("ModuleCompanionObjects")
    companion object {

        @JvmStatic
        @Provides
        fun provideFragmentManager(activity: AppCompatActivity): FragmentManager = activity.supportFragmentManager
    }
}
