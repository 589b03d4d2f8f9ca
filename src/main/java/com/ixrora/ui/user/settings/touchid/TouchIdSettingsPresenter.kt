/*
 * Drives the Touch ID settings switch from stored preferences and fingerprint results. On attach
 * it sets whether the switch is usable and restores its checked state. Toggles from the view reach
 * handleTouchIdToggle, which either saves the off state or starts fingerprint listening. The inner
 * LoginWithFingerprint listener saves the on state only after success, and it unchecks the switch
 * on failure or error.
 */
package com.ixrora.ui.user.settings.touchid

import androidx.biometric.BiometricManager
import com.ixrora.app.R
import com.ixrora.data.cache.LocalStorage
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.helper.fingerprints.FingerprintHandler
import com.ixrora.helper.fingerprints.FingerprintListener
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.util.ResourceRepository
import javax.crypto.Cipher
import javax.inject.Inject

class TouchIdSettingsPresenter @Inject constructor(
        private val fingerprintHandler: FingerprintHandler,
        private val localStorage: LocalStorage,
        private val alertDialogFactory: AlertDialogFactory,
        private val resourceRepository: ResourceRepository
) : BaseAbstractPresenter<TouchIdSettingsContract.View>(), TouchIdSettingsContract.Presenter {

    override fun attachView(view: BaseView) {

        super.attachView(view)

        // Only BIOMETRIC_ERROR_NO_HARDWARE disables the switch. Other canAuthenticate results,
        // such as no enrolled fingerprints, leave it usable.
        this.view?.setSwitchEnabled(BiometricManager.from(fingerprintHandler.context).canAuthenticate() != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE)

        // With no stored value the switch starts checked, because the default passed to getBoolean
        // is true.
        this.view?.setTouchIdEnabled(localStorage.preferences.getBoolean("fingerprint_authentication_show_key", true))
    }

    override fun handleTouchIdToggle(isChecked: Boolean) {

        with(localStorage) {

            if (isChecked) {

                // Enabling needs previously stored encrypted fingerprint data. Without that key
                // the user is warned, and the switch is reset to off when the dialog callback
                // runs.
                if (preferences.contains("fingerprint_encrypted_data_key")) {

                    fingerprintHandler.apply {

                        // The switch stays checked while listening. The preference is written only
                        // in LoginWithFingerprint.onAuthSuccess.
                        listener = LoginWithFingerprint()

                        startListening()
                    }

                } else {

                    val message = resourceRepository.getString("touchid_logout_info_message")

                    alertDialogFactory.showWarningDialog(message) { view?.setTouchIdEnabled(false) }
                }

            } else {

                view?.setTouchIdEnabled(false)

                setFingerprintAuthenticationShow(false)
            }
        }
    }

    inner class LoginWithFingerprint : FingerprintListener {

        override fun onAuthFailed() {

            alertDialogFactory.showFingerPrintFailedDialog(R.string.settings_fingerprint_create_auth_failed,
                    null,
                    null)

            view?.setTouchIdEnabled(false)
        }

        override fun onAuthSuccess(cipher: Cipher?) {

            localStorage.setFingerprintAuthenticationShow(true)

            alertDialogFactory.showFingerPrintSuccessDialog(null, null)
        }

        override fun onError(message: String) {

            view?.setTouchIdEnabled(false)

            alertDialogFactory.showWarningDialog(message) {}
        }
    }
}
