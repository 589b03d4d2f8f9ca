/*
 * Encrypts and decrypts strings with AES-GCM using a key held in the Android Keystore, producing
 * Base64 text. encrypt lets the cipher create a nonce, puts it in front of the ciphertext and
 * encodes the result. decrypt splits that nonce back off, and if that fails it retries over the
 * whole input with the shared iv field. Both get or create the key through secretKey2 on every
 * call, and both return their input unchanged when no key is available or any step throws.
 */
package com.ixrora.data.encryption

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.GeneralSecurityException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

object EncryptionUtils {
    var iv: ByteArray = byteArrayOf(0xf.toByte(), 0xe.toByte(), 0xd.toByte(), 0xc.toByte(), 0xb.toByte(), 0xa.toByte(), 0x9.toByte(), 0x8.toByte(), 0x7.toByte(), 0x6.toByte(), 0x5.toByte(), 0x4.toByte())

    /**
     * Number of bytes decrypt takes from the front of the decoded input as the nonce.
     */
    private const val IV_LENGTH = 12

    fun encrypt(data: String): String {
        try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val secretKey = secretKey2

            if (secretKey != null) {
                // No parameter spec is passed, so the provider generates the nonce, as the key's
                // randomized-encryption setting requires.
                cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                val nonce = cipher.getIV()

                val encryptedBytes = cipher.doFinal(data.toByteArray())
                // Example: 5 input bytes give a 12-byte nonce, 5 ciphertext bytes and a 16-byte
                // tag, 33 bytes in all, which encode to 44 Base64 characters.
                return Base64.encodeToString(nonce + encryptedBytes, Base64.NO_WRAP)
            }
        } catch (ignore: Exception) {
        }
        return data
    }

    fun decrypt(encoded: String): String {
        try {
            val secretKey = secretKey2

            if (secretKey != null) {
                val decodedValue = Base64.decode(encoded, Base64.NO_WRAP)
                // An input no longer than IV_LENGTH cannot hold a nonce followed by ciphertext, so
                // it goes straight to the iv field path.
                val decryptedVal: ByteArray = if (decodedValue.size > IV_LENGTH) {
                    try {
                        // The 128-bit tag length matches the tag encrypt appends; for 33 bytes,
                        // bytes 0 to 11 are the nonce and the 21 bytes from offset 12 are
                        // ciphertext plus tag.
                        decryptBytes(
                            secretKey,
                            GCMParameterSpec(128, decodedValue, 0, IV_LENGTH),
                            decodedValue,
                            IV_LENGTH,
                            decodedValue.size - IV_LENGTH
                        )
                    } catch (e: GeneralSecurityException) {
                        decryptBytes(secretKey, GCMParameterSpec(128, iv), decodedValue, 0, decodedValue.size)
                    }
                } else {
                    decryptBytes(secretKey, GCMParameterSpec(128, iv), decodedValue, 0, decodedValue.size)
                }
                // Kotlin's String(ByteArray) decodes UTF-8, the same charset toByteArray used in
                // encrypt, so text round-trips.
                return String(decryptedVal)
            }
        } catch (ignore: Exception) {
        }

        return encoded
    }

    private fun decryptBytes(
        secretKey: SecretKey,
        spec: GCMParameterSpec,
        input: ByteArray,
        offset: Int,
        length: Int
    ): ByteArray {
        // A new Cipher is created on each call, so decrypt attempts share no cipher state.
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
        return cipher.doFinal(input, offset, length)
    }

    val secretKey2: SecretKey?
        get() {
            var generateKey: SecretKey? = null

            // The keystore is loaded on every read of this property, so each encrypt or decrypt
            // call reloads it.
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)

            if (keyStore.containsAlias("ixrora_secret_alias")) {
                val entry = keyStore.getEntry("ixrora_secret_alias", null)
                    ?: throw NullPointerException("null cannot be cast to non-null type java.security.KeyStore.SecretKeyEntry")
                generateKey = (entry as KeyStore.SecretKeyEntry).secretKey

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Below API 23 no key is generated here, so the getter returns null and both
                // callers pass their input through unchanged.
                val keyGenerator =
                    KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")

                val keyGenParameterSpec: KeyGenParameterSpec =
                    KeyGenParameterSpec.Builder("ixrora_secret_alias", KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setRandomizedEncryptionRequired(true)
                        .build()

                // Generating with this spec also stores the key under the alias, so later reads
                // take the containsAlias branch.
                keyGenerator.init(keyGenParameterSpec)
                generateKey = keyGenerator.generateKey()
            }

            return generateKey
        }
}
