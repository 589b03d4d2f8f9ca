/*
 * Receives the results that FingerprintHandler reports for each fingerprint scan.
 */
package com.ixrora.helper.fingerprints

import javax.crypto.Cipher

interface FingerprintListener {

    fun onAuthSuccess(cipher: Cipher?)

    fun onAuthFailed()

    fun onError(message: String)
}
