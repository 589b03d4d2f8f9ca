package com.ixrora.ui.splash

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface SplashContract {

    interface View : BaseView {

        fun isLocationGranted(): Boolean

        fun setLocationRequired(required: Boolean)

        fun showLoading()
        fun hideLoading()

        fun showCountryCode(countryCode: String?)

        fun showMaintenance()

        fun navigateToHome()

        fun navigateToLogin()
    }

    interface Presenter : BasePresenter<View> {

        fun loadConfig()

        fun checkUpdate()

        fun scheduleNavigation(delay: Long)

        fun onResume()

        fun setCountryCode(countryCode: String?)
    }
}
