/*
 * Runs the splash screen as a view of SplashPresenter. onViewReady starts loadInitialData, and the
 * presenter then calls back into showLoading, hideLoading, setMaintenanceMode and showMaintenance.
 * Two flags carry state between those callbacks. locationChecked stops the location request from
 * repeating, and the presenter reads it back through isLocationChecked. maintenanceMode is held
 * until showMaintenance chooses between the maintenance message and leaving for the home screen or
 * a deep link.
 */
package com.ixrora.ui.splash

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.ixrora.app.R
import com.ixrora.location.LocationClient
import com.ixrora.ui.base.BaseFragment
import com.ixrora.ui.base.mvp.BaseMvpActivity
import kotlinx.android.synthetic.main.activity_splash.*

class SplashActivity : BaseMvpActivity<SplashPresenter>(), SplashContract.View {

    // Becomes true only in requestLocation, so hideLoading asks for the location at most once per
    // activity instance.
    private var locationChecked = false

    // Stays false until remote config reports it, so by default showMaintenance goes on to the
    // home screen.
    private var maintenanceMode = false

    // Registered in a field initializer because AndroidX requires result launchers to be
    // registered before the activity is started. If the user denies the permission, the presenter
    // continues with a null country code.
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) requestLocation() else presenter.checkCountryCode(null)
        }

    override fun getLayoutId() = R.layout.activity_splash

    override fun initViews() {
    }

    override fun createInitialFragment(): BaseFragment? = null

    override fun onViewReady() {
        presenter.loadInitialData()
    }

    override fun isLocationChecked() = locationChecked

    // Either fine or coarse permission counts as granted, although the launcher asks only for
    // fine.
    private fun isLocationGranted() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    override fun showLoading() {
        progressBarSplash.visibility = View.VISIBLE
    }

    // The presenter hides the loading when the location gate is due: ask for the location then
    override fun hideLoading() {
        progressBarSplash.visibility = View.GONE
        if (!locationChecked) {
            if (isLocationGranted()) requestLocation() else locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun requestLocation() {
        // The flag is set before the request, so even a request that never answers will not be
        // started a second time.
        locationChecked = true
        LocationClient.requestLocationUpdates(SplashActivityOnRequestLocationUpdatesClosure(this))
    }

    // Remote config answered: keep the maintenance state and load the CMS config that the gates read
    override fun setMaintenanceMode(maintenanceMode: Boolean) {
        this.maintenanceMode = maintenanceMode
        SplashPresenter.fetchCmsStrings(presenter, "android")
    }

    // The gates are passed: show the maintenance state if remote config set it, else go on to the main screen
    override fun showMaintenance() {
        if (maintenanceMode) {
            progressBarSplash.visibility = View.GONE
            textViewSplashMessage.text = resourceRepo.getStringByKey("maintenance_message")
            textViewSplashMessage.visibility = View.VISIBLE
        } else {
            navigateToHome()
        }
    }

    override fun navigateToHome() {
        // A deep link in the launching intent takes priority. If there is no data, or if the
        // handler builds no intent from it, the main navigation starts instead.
        val deepLinkIntent = intent?.data?.let { navigator.deepLinkHandler.buildIntent(it.toString()) }
        if (deepLinkIntent != null) {
            startActivity(deepLinkIntent)
        } else {
            navigator.createMainNavigation(null).start()
        }
        // Finishing removes the splash screen from the back stack in both branches.
        finish()
    }
}
