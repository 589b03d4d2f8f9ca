/*
 * Contract for the splash screen: the presenter loads data and checks connection, auto-login and
 * country, while the view shows loading or maintenance and navigates home.
 */
package com.ixrora.ui.splash

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface SplashContract {

    interface View : BaseView {

        fun isLocationChecked(): Boolean

        fun showLoading()
        fun hideLoading()

        fun setMaintenanceMode(maintenanceMode: Boolean)

        fun showMaintenance()

        fun navigateToHome()
    }

    interface Presenter : BasePresenter<View> {

        fun loadInitialData()

        fun checkConnection()

        fun checkAutoLogin()

        /**
         * Receives null when there is no location or no country for it.
         */
        fun checkCountryCode(countryCode: String?)

        fun unsubscribeEvent(eventId: Long)
    }
}
