/*
 * Holds the current access and refresh tokens in companion fields shared by the whole process.
 * Each Token construction reloads them from preferences, preferring encrypted entries over
 * plaintext ones. saveAccessToken updates memory first, then persists the token encrypted.
 */
package com.ixrora.data.remote.auth

import android.content.SharedPreferences
import android.text.TextUtils
import com.ixrora.data.cache.LocalStorage
import com.ixrora.data.encryption.EncryptionUtils
import io.reactivex.subjects.PublishSubject

class Token(val localStorage: LocalStorage) {

    /** Bu `subject` sadece authentication error'ları atmak için kullanılıyor. */
    val authorizationErrors: PublishSubject<AuthorizationError> = PublishSubject.create()

    /**
     * Reads the shared companion field, so every Token instance sees the same value.
     */
    val accessToken: String? get() = Companion.accessToken

    val refreshToken: String? get() = Companion.refreshToken

    val userId: String? get() = localStorage.getString("user_id")

    init {
        val sharedPreferences: SharedPreferences = localStorage.preferences
        // A null or empty encrypted entry falls back to the plaintext key, which may itself be
        // null.
        Companion.accessToken = sharedPreferences.getString("access_token_encrypted", null)?.ifEmpty { null }?.let {
            EncryptionUtils.decrypt(it)
        } ?: sharedPreferences.getString("access_token", null)
        Companion.refreshToken = sharedPreferences.getString("refresh_token_encrypted", null)?.ifEmpty { null }?.let {
            EncryptionUtils.decrypt(it)
        } ?: sharedPreferences.getString("refresh_token", null)
    }

    fun saveAccessToken(token: String) {
        Companion.accessToken = token
        val sharedPreferences = localStorage.preferences
        // Drops the plaintext copy so that a later load finds only the encrypted one.
        if (sharedPreferences.contains("access_token")) {
            localStorage.removePreference("access_token")
        }
        // An empty token is kept only in memory and is not written to preferences.
        if (token.isNotEmpty()) {
            localStorage.putPreference("access_token_encrypted", EncryptionUtils.encrypt(token))
        }
    }

    companion object {
        @JvmField
        var accessToken: String? = null

        @JvmField
        var refreshToken: String? = null

        /**
         * Null and empty both yield an empty string, so callers never get null.
         */
        fun getAccessToken(): String {
            return if (!TextUtils.isEmpty(accessToken)) accessToken!! else ""
        }
    }
}
