/*
 * Wraps the app's default SharedPreferences in typed getters and setters for client id, tokens,
 * fingerprint key, bulletin favorites and sort states, subscriptions and per-card flags. Nearly
 * every write goes through the companion's setValue, which picks a typed put by runtime type and
 * stores lists and maps as Gson JSON strings. The readers parse those strings back with Gson.
 * Every edit is committed with apply. Several methods build keys from a card id or from today's
 * date.
 */
package com.ixrora.data.cache

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

class LocalStorage(context: Context) {

    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Formats today's date into the per-day contract counter key, so the counter is kept per
     * calendar day.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    val bulletinFavorites: Array<Long>?
        get () = Gson().fromJson(preferences.getString(BULLETIN_FAVORITES_ITEM, ""), Array<Long>::class.java)

    val firebaseToken: String
        get () = preferences.getString(FIREBASE_TOKEN, String())!!

    /**
     * Creates a random UUID on the first read, or when the stored value is null or empty, and
     * saves it so later reads return the same id.
     */
    val clientId: String
        get () {
            val clientId = preferences.getString(CLIENT_ID, null)
            return if (clientId.isNullOrEmpty()) {
                UUID.randomUUID().toString()
                        .apply { setValue(preferences, CLIENT_ID, this) }
            } else {
                clientId
            }
        }

    /**
     * Falls back to the JSON of an empty map when nothing is stored, so the result is an empty map
     * rather than null.
     */
    val bulletinSortState: HashMap<String, Int>
        get () = Gson().fromJson(
                preferences.getString(BULLETIN_FILTER_STATES, null)
                        ?: Gson().toJson(hashMapOf<String, Int>()),
                object : TypeToken<HashMap<String, Int>>() {}.type
        )

    val bulletinTrendingSortState: HashMap<String, Int>
        get () = Gson().fromJson(
                preferences.getString(BULLETIN_TRENDING_FILTER_STATES, null)
                        ?: Gson().toJson(hashMapOf<String, Int>()),
                object : TypeToken<HashMap<String, Int>>() {}.type
        )

    val isFingerprintShow: Boolean
        get () = preferences.getBoolean(FINGERPRINT_AUTHENTICATION_SHOW, true)

    val isEncryptedDataKeyExist: Boolean
        /**
         * Checks only whether the key is present, not what it holds.
         */
        get () = preferences.contains(FINGERPRINT_ENCRYPTED_DATA_KEY)

    fun getFingerPrintEncryptedDataKey(): String? = preferences.getString(FINGERPRINT_ENCRYPTED_DATA_KEY, null)

    fun setFingerPrintEncryptedDataKey(key: String) = setValue(preferences, FINGERPRINT_ENCRYPTED_DATA_KEY, key)

    /**
     * Reads the JSON written by setSubscribedEventIds. When nothing is stored, Gson gets null and
     * the result is null.
     */
    fun getSubscribedEventIds(): Array<Long>? =
            Gson().fromJson(preferences.getString(SUBSCRIBED_EVENT_IDS, null), Array<Long>::class.java)

    fun setSubscribedEventIds(eventIds: ArrayList<Long>) = setValue(preferences, SUBSCRIBED_EVENT_IDS, eventIds)

    /**
     * Each map is written in its own edit, so the two are applied separately.
     */
    fun putBulletinFilterStates(sortStates: HashMap<String, Int>, trendingSortStates: HashMap<String, Int>) {
        setValue(preferences, BULLETIN_FILTER_STATES, sortStates)
        setValue(preferences, BULLETIN_TRENDING_FILTER_STATES, trendingSortStates)
    }

    fun getString(key: String): String? = preferences.getString(key, null)

    fun getPreference(key: String): Boolean = preferences.getBoolean(key, false)

    /**
     * A value of any type not handled in setValue throws UnsupportedOperationException.
     */
    fun putPreference(key: String, value: Any?) = setValue(preferences, key, value)

    fun removePreference(key: String) = removeValue(preferences, key)

    fun neverShowYouAreNotInWifiError() = editPreferences(preferences) {
        putBoolean(ALLOW_MOBILE_DATA_USAGE, false)
    }

    fun setFingerprintAuthenticationShow(isFingerprintAuthenticationShow: Boolean) =
        setValue(preferences, FINGERPRINT_AUTHENTICATION_SHOW, isFingerprintAuthenticationShow)

    fun clearFingerprintEncryptedDataKey()=removeValue(preferences,FINGERPRINT_ENCRYPTED_DATA_KEY)

    fun saveBulletinFavorites(favorites: ArrayList<Long>) =
            setValue(preferences, BULLETIN_FAVORITES_ITEM, favorites)

    /**
     * For card id 42 the key is 42_event_card_statistics_visibility_key.
     */
    fun setEventCardStatisticsVisibility(eventCardId: String, isVisible: Boolean) {
        setValue(preferences, "${eventCardId}_${EVENT_CARD_STATISTICS_VISIBILITY_KEY}", isVisible)
    }
    /**
     * A new day gives a new key, so on the first read of a day the count starts again at
     * defaultValue.
     */
    fun getLastContractShowCount(defaultValue:Int):Int{
        val key=String.format(LAST_CONTRACT_SHOW_COUNT,dateFormat.format(Calendar.getInstance().time))
        return preferences.getInt(key,defaultValue)
    }
    /**
     * Reads and stores the count minus one. With defaultValue 3, the first call of a day stores 2
     * and the next stores 1.
     */
    fun decrementLastContractShowCount(defaultValue: Int){
        val key=String.format(LAST_CONTRACT_SHOW_COUNT,dateFormat.format(Calendar.getInstance().time))
        setValue(preferences,key,getLastContractShowCount(defaultValue)-1)
    }
    /**
     * Removes every key named in the stored tab-name set, then the set itself, the onboarding
     * flag, this card's statistics flag and the user id. Each removal is its own apply.
     */
    fun clearCouponsCache(eventCardId: String) {
        preferences.getStringSet(COUPONS_SECTION_TAB_NAMES, emptySet())!!.toMutableList().forEach {
            removeValue(preferences, it)
        }
        editPreferences(preferences) { remove(COUPONS_SECTION_TAB_NAMES) }
        removeValue(preferences, SHOW_ONBOARDING)
        removeValue(
                preferences,
                "${eventCardId}_${EVENT_CARD_STATISTICS_VISIBILITY_KEY}"
        )
        removeValue(preferences, USER_ID)
    }

    companion object {
        private const val FINGERPRINT_ENCRYPTED_DATA_KEY = "fingerprint_encrypted_data_key"
        private const val FINGERPRINT_AUTHENTICATION_SHOW = "fingerprint_authentication_show_key"
        private const val COUPONS_SECTION_TAB_NAMES = "coupons_section_tab_names"
        private const val SHOW_ONBOARDING = "show_onboarding"
        private const val EVENT_CARD_STATISTICS_VISIBILITY_KEY = "event_card_statistics_visibility_key"
        private const val USER_ID = "user_id"
        /**
         * The %1s specifier sets a minimum width of 1, so the formatted date is inserted unpadded.
         */
        private const val LAST_CONTRACT_SHOW_COUNT = "lastContractShowCount_%1s"
        private const val BULLETIN_FAVORITES_ITEM = "bulletin_favorites_item"
        private const val BULLETIN_FILTER_STATES = "bulletin_filter_states"
        private const val BULLETIN_TRENDING_FILTER_STATES = "bulletin_trending_filter_states"
        private const val CLIENT_ID = "client_id"
        private const val SUBSCRIBED_EVENT_IDS = "subscribed_event_ids"
        private const val FIREBASE_TOKEN = "firebase_token"
        private const val ALLOW_MOBILE_DATA_USAGE = "preference_mobile_data_usage"

        fun removeValue(preferences: SharedPreferences, key: String) = run {
            editPreferences(preferences) {
                remove(key)
            }
        }

        /**
         * String? comes first, so a null value also matches it and putString(key, null) removes
         * the key. ArrayList and HashMap values are stored as Gson JSON strings.
         */
        fun setValue(preferences: SharedPreferences, key: String, value: Any?) = when (value) {
            is String? -> editPreferences(preferences) { putString(key, value) }
            is Int -> editPreferences(preferences) { putInt(key, value) }
            is Boolean -> editPreferences(preferences) { putBoolean(key, value) }
            is Float -> editPreferences(preferences) { putFloat(key, value) }
            is Long -> editPreferences(preferences) { putLong(key, value) }
            is ArrayList<*> -> editPreferences(preferences) { putString(key, Gson().toJson(value)) }
            is HashMap<*, *> -> editPreferences(preferences) { putString(key, Gson().toJson(value)) }

            else -> throw UnsupportedOperationException("Not yet implemented")
        }

        /**
         * Runs the caller's edits on one Editor, then apply updates memory at once and writes to
         * disk in the background.
         */
        fun editPreferences(preferences: SharedPreferences, edit: (SharedPreferences.Editor.() -> Unit)) {
            val editor = preferences.edit()

            edit(editor)
            editor.apply()
        }
    }
}
