/*
 * Scan results from startListening reach whatever listener is set at that moment, and are dropped
 * when it is null. The string that encrypt returns is the form getDecryptData expects. Both
 * methods get the same AES key through secretKey, which creates it on first use and reuses it
 * after, so data encrypted in one run can be decrypted in a later one.
 */
package com.ixrora.helper.fingerprints

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import com.ixrora.domain.usecase.login.model.LoginRequest
import com.google.gson.Gson
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.inject.Inject

/**
 * Listens for a fingerprint through the device's fingerprint service and keeps the login
 * credentials encrypted with a key of the Android key store.
 */
class FingerprintHandler @Inject constructor(val context: Context) {

    var listener: FingerprintListener? = null

    private var cancellationSignal: CancellationSignal? = null

    private val fingerprintManager = FingerprintManagerCompat.from(context)

    fun setFingerPrintListener(listener: FingerprintListener) {
        this.listener = listener
    }

    fun isHardwareDetected(): Boolean = fingerprintManager.isHardwareDetected

    fun isDeviceHasFingerPrint(): Boolean = isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()

    fun showDialog() = startListening()

    fun startListening() {
        // With no fingerprint reader, or with no enrolled finger, the method returns without
        // calling the listener at all.
        if (!isDeviceHasFingerPrint()) return
        // A scan that is still running is cancelled first, and its signal is replaced, so only one
        // scan is active at a time.
        stopListening()
        val signal = CancellationSignal()
        cancellationSignal = signal
        fingerprintManager.authenticate(null, 0, signal, object : FingerprintManagerCompat.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
                // The cipher passed on is new and not initialised. getDecryptData initialises it
                // itself, so it only needs the right transformation.
                listener?.onAuthSuccess(Cipher.getInstance(TRANSFORMATION))
            }

            override fun onAuthenticationFailed() {
                listener?.onAuthFailed()
            }

            override fun onAuthenticationError(errMsgId: Int, errString: CharSequence?) {
                // Error code 5 is not reported. Every other error goes on with its message, or
                // with an empty string when none is given.
                if (errMsgId != 5) listener?.onError(errString?.toString().orEmpty())
            }
        }, null)
    }

    fun stopListening() {
        cancellationSignal?.cancel()
        cancellationSignal = null
    }

    fun createKey(loginRequest: LoginRequest): String? = encrypt(loginRequest)

    fun encrypt(loginRequest: LoginRequest): String? = try {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey())
        // The request is stored as its Gson JSON text, using the platform's default charset. The
        // String(...) call in getDecryptData reads it back the same way.
        val data = cipher.doFinal(Gson().toJson(loginRequest).toByteArray())
        // The result has the form "IV:DATA": the IV and the ciphertext, each in Base64 without
        // line breaks. A colon is not a Base64 character, so splitting on it can never cut inside
        // either part.
        Base64.encodeToString(cipher.iv, Base64.NO_WRAP) + SEPARATOR + Base64.encodeToString(data, Base64.NO_WRAP)
    } catch (e: Exception) {
        null
    }

    fun getDecryptData(cipher: Cipher, encryptedData: String): String? = try {
        // Input without a colon splits into a single part. parts[1] then throws, and the method
        // returns null, just as it does for a wrong key or IV.
        val parts = encryptedData.split(SEPARATOR)
        cipher.init(Cipher.DECRYPT_MODE, secretKey(), IvParameterSpec(Base64.decode(parts[0], Base64.NO_WRAP)))
        String(cipher.doFinal(Base64.decode(parts[1], Base64.NO_WRAP)))
    } catch (e: Exception) {
        null
    }

    private fun secretKey(): SecretKey {
        val keyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }
        (keyStore.getKey(KEY_NAME, null) as? SecretKey)?.let { return it }
        // This runs only when no key exists under KEY_NAME. It creates a CBC key with PKCS7
        // padding for both encryption and decryption, to match TRANSFORMATION.
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE).apply {
            init(
                KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build()
            )
        }.generateKey()
    }

    companion object {
        private const val KEY_STORE = "AndroidKeyStore"
        private const val KEY_NAME = "ixrora_fingerprint_key"
        private const val SEPARATOR = ":"
        private const val TRANSFORMATION = "AES/CBC/PKCS7Padding"
    }
}
