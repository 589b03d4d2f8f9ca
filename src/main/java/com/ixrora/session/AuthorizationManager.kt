/*
 * Watches the token's authorization-error stream and treats every emission, and a stream error
 * too, as a forced logout. Before the session is cleared, a stored fingerprint-encrypted data key
 * is removed and the fingerprint-authentication-show flag is set. The login screen then opens in
 * force-login mode.
 */
package com.ixrora.session

import android.content.Context
import android.content.Intent
import com.ixrora.data.cache.LocalStorage
import com.ixrora.data.remote.auth.Token
import com.ixrora.ui.login.LoginActivity
import io.reactivex.functions.Consumer

class AuthorizationManager(
    val context: Context,
    val localStorage: LocalStorage,
    token: Token,
    val sessionManager: SessionManager
) {
    init {
        val onNext = Consumer<Any> { forceLogout() }
        val onError = Consumer<Throwable> { forceLogout() }
        token.authorizationErrors
            .subscribe(onNext, onError)
    }

    fun forceLogout() {
        if (localStorage.preferences.contains("fingerprint_encrypted_data_key")) {
            localStorage.clearFingerprintEncryptedDataKey()
            localStorage.setFingerprintAuthenticationShow(true)
        }

        sessionManager.logout()
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, and the
        // injected context may be the application.
        context.startActivity(LoginActivity.createIntent(context, forceLogin = true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        const val defaultFlag = 0
    }
}
