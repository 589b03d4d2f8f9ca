package com.ixrora.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.cms.model.Config
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGame
import javax.inject.Inject

/**
 * Serves the app's own strings and resources, and the CMS strings and config that the splash screen loads
 * into [CmsConfigDataRepository] (keys that the CMS did not send give an empty string).
 */
class ResourceRepository @Inject constructor(
    val context: Context,
    val cmsConfigRepository: CmsConfigDataRepository,
    val analyticsManager: AnalyticsManager
) {

    // the callers reach the CMS repository under these names
    val cmsConfigDataRepository get() = cmsConfigRepository
    val configProvider get() = cmsConfigRepository
    val cmsRepository get() = cmsConfigRepository
    val configStore get() = cmsConfigRepository
    val configRepository get() = cmsConfigRepository
    val configHolder get() = cmsConfigRepository
    val configDataStore get() = cmsConfigRepository
    val configCache get() = cmsConfigRepository
    val configManager get() = cmsConfigRepository
    val cmsManager get() = cmsConfigRepository
    val cmsHolder get() = cmsConfigRepository
    val cms get() = cmsConfigRepository
    val cmsConfigDataStore get() = cmsConfigRepository

    fun getCmsData() = cmsConfigRepository

    @get:JvmName("config")
    val config: Config? get() = cmsConfigRepository.getConfig()
    @get:JvmName("cmsConfig")
    val cmsConfig: Config? get() = config

    fun getConfig(): Config? = config

    fun getCmsConfig(): Config? = config

    fun getConfigData(): Config? = config

    fun getCurrentConfig(): Config? = config

    // app resources

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    fun getString(@StringRes resId: Int, vararg args: Any?): String = context.getString(resId, *args)

    fun getFormattedString(@StringRes resId: Int, vararg args: Any?): String = getString(resId, *args)

    fun formatString(@StringRes resId: Int, vararg args: Any?): String = getString(resId, *args)

    fun getText(@StringRes resId: Int): String = getString(resId)

    fun getStringRes(@StringRes resId: Int): String = getString(resId)

    fun getStringById(@StringRes resId: Int): String = getString(resId)

    fun getStringWithLangParam(@StringRes resId: Int): String = getString(resId)

    fun i(@StringRes resId: Int): String = getString(resId)

    fun j(@StringRes resId: Int, vararg args: Any?): String = getString(resId, *args)

    fun getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    fun e(@ColorRes colorRes: Int): Int = getColor(colorRes)

    fun getDimensionPixelSize(@DimenRes dimenRes: Int): Int = context.resources.getDimensionPixelSize(dimenRes)

    fun getStringArray(@ArrayRes arrayRes: Int): Array<String> = context.resources.getStringArray(arrayRes)

    fun getDrawable(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

    // CMS strings

    fun getStringByKey(key: String): String = cmsConfigRepository.cmsStrings[key].orEmpty()

    fun getStringOrDefault(key: String, default: String): String =
        cmsConfigRepository.cmsStrings[key] ?: default

    fun getString(key: String): String = getStringByKey(key)

    fun getCmsString(key: String): String = getStringByKey(key)

    fun getCmsText(key: String): String = getStringByKey(key)

    fun getRemoteString(key: String): String = getStringByKey(key)

    fun remoteString(key: String): String = getStringByKey(key)

    fun getLocalizedString(key: String): String = getStringByKey(key)

    fun getLocalizedText(key: String): String = getStringByKey(key)

    fun getTranslation(key: String): String = getStringByKey(key)

    fun getText(key: String): String = getStringByKey(key)

    fun getStringByName(key: String): String = getStringByKey(key)

    fun getResource(key: String): String = getStringByKey(key)

    fun getConfigValue(key: String): String = getStringByKey(key)

    fun get(key: String): String = getStringByKey(key)

    fun k(key: String): String = getStringByKey(key)

    fun getMessageByKey(key: String): String = getStringByKey(key)

    fun getIconUrl(key: String): String = getStringByKey(key)

    /** The title of the optional update sheet, beside its "and_new_update_…" texts. */
    fun getOldOppTitle(): String = getStringByKey("and_new_update_title")

    /** A CMS text with placeholders: `%s`/`%d` style, or `%@` as the CMS writes them for both platforms. */
    fun getFormattedString(key: String, vararg args: Any?): String =
        String.format(getStringByKey(key).replace("%@", "%s"), *args)

    fun getFormattedStringByKey(key: String, vararg args: Any?): String = getFormattedString(key, *args)

    fun getCmsFormattedString(key: String, vararg args: Any?): String = getFormattedString(key, *args)

    fun formatString(key: String, vararg args: Any?): String = getFormattedString(key, *args)

    fun tribuneString(key: String, vararg args: Any?): String = getFormattedString(key, *args)

    fun getStringByName(key: String, vararg args: Any?): String = getFormattedString(key, *args)

    fun d(key: String, vararg args: Any?): String = getFormattedString(key, *args)

    fun formatStringByName(key: String, vararg args: Any?): String = getFormattedString(key, *args)

    fun getCmsTextFormatted(key: String, vararg args: Any?): String = getFormattedString(key, *args)

    fun getFormattedRemoteString(key: String, vararg args: Any?): String = getFormattedString(key, *args)

    fun getFormattedText(key: String, vararg args: Any?): String = getFormattedString(key, *args)

    /** The digital games that the CMS lists (a JSON array under "digital_games"); throws when it is not there. */
    fun getJaldaRix(): List<DigitalGame> =
        Gson().fromJson(cmsConfigRepository.cmsStrings[DIGITAL_GAMES_KEY], object : TypeToken<List<DigitalGame>>() {}.type)
            ?: throw IllegalStateException("no $DIGITAL_GAMES_KEY in the CMS strings")

    // errors

    /**
     * The CMS text kept under the error's domain and code ("digital-lottery-api4009"), else the generic error text;
     * callers that hand the backend's message in place of the domain (not a domain's lower-case words and dashes) get that message.
     */
    fun getErrorMessage(code: Int, domain: String?): String =
        cmsConfigRepository.cmsStrings["${domain.orEmpty()}$code"]
            ?: domain?.takeUnless { it.isBlank() || it.matches(Regex("[a-z-]+")) }
            ?: getString(R.string.error_title)

    /** The CMS text for the error's domain and code, else the backend's message; a failed connection has its own text. */
    fun getErrorMessage(error: ApiError): String = when (error) {
        is ApiError.NetworkError, is ApiError.ServerError -> getString(R.string.connection_error_alert)
        else -> cmsConfigRepository.cmsStrings["${error.domain}${error.code}"]
            ?: error.message.takeIf { it.isNotBlank() }
            ?: getString(R.string.error_title)
    }

    fun getErrorText(error: ApiError): String = getErrorMessage(error)

    fun getApiErrorMessage(error: ApiError): String = getErrorMessage(error)

    fun errorMessage(error: ApiError): String = getErrorMessage(error)

    fun apiErrorMessage(error: ApiError): String = getErrorMessage(error)

    fun toErrorMessage(error: ApiError): String = getErrorMessage(error)

    fun c(error: ApiError): String = getErrorMessage(error)

    companion object {
        const val DIGITAL_GAMES_KEY = "digital_games"
    }
}
