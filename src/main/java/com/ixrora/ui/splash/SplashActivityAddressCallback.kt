/*
 * Relays a looked-up country to the splash presenter's country check.
 */
package com.ixrora.ui.splash

import com.ixrora.location.CountryCode

class SplashActivityAddressCallback(private val activity: SplashActivity) : (CountryCode?) -> Unit {

    override fun invoke(countryCode: CountryCode?) {
        // A null CountryCode passes null on, as does a null code inside it.
        activity.presenter.checkCountryCode(countryCode?.countryCode)
    }
}
