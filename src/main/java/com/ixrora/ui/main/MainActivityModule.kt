/*
 * Wires the main activity's Dagger graph. It binds MainPresenter as the contract presenter and the
 * activity itself as MainCallback. It declares per-fragment injectors for four fragments, each
 * with its own module. It supplies both navigation controllers through static companion methods.
 */
package com.ixrora.ui.main

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentManager
import com.ixrora.injection.scopes.PerFragment
import com.ixrora.navigation.deeplink.DeepLinkHandler
import com.ixrora.ui.inapp.InAppBottomSheetDialogFragment
import com.ixrora.ui.inapp.InAppBottomSheetDialogModule
import com.ixrora.ui.main.drawer.MainDrawerFragment
import com.ixrora.ui.main.drawer.MainDrawerFragmentModule
import com.ixrora.ui.main.gambling.GamblingFragment
import com.ixrora.ui.main.gambling.GamblingFragmentModule
import com.ixrora.ui.main.listener.MainCallback
import com.ixrora.ui.main.navigation.MainFragmentNavigationController
import com.ixrora.ui.main.navigation.MainTabNavigationController
import com.ixrora.ui.occupation.OccupationPickerFragmentModule
import com.ixrora.ui.occupation.OccupationsPickerFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainActivityModule {

    @Binds
    abstract fun bindPresenter(presenter: MainPresenter): MainContract.Presenter

    @Binds
    abstract fun bindMainCallback(activity: MainActivity): MainCallback

    /**
     * Each ContributesAndroidInjector generates a PerFragment-scoped subcomponent whose bindings
     * come from the listed module.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [MainDrawerFragmentModule::class])
    abstract fun provideMainDrawerFragment(): MainDrawerFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [GamblingFragmentModule::class])
    abstract fun contributesGamblingFragment(): GamblingFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [InAppBottomSheetDialogModule::class])
    abstract fun contributesInAppBottomSheetDialog(): InAppBottomSheetDialogFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [OccupationPickerFragmentModule::class])
    abstract fun contributesOccupationsPickerFragment(): OccupationsPickerFragment

    /**
     * The companion is itself a module and its methods are JvmStatic, so generated factories call
     * them as MainActivityModule.provideX without an instance.
     */
    @Module
    @SuppressLint("ModuleCompanionObjects")
    companion object {

        /**
         * The controller is unscoped, so each request builds a new one from the activity and deep
         * link handler.
         */
        @Provides
        @JvmStatic
        fun provideTabNavigationController(
            activity: MainActivity, deepLinkHandler: DeepLinkHandler
        ) =
            MainTabNavigationController(activity, deepLinkHandler)

        /**
         * The FragmentManager must already be bound elsewhere in the graph; the provider only
         * wraps it in a new controller.
         */
        @Provides
        @JvmStatic
        fun provideFragmentNavigationController(fragmentManager: FragmentManager) =
            MainFragmentNavigationController(
                fragmentManager
            )

    }
}
