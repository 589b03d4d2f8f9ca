/*
 * Collects the null-default, number, date, score, HTML and view helpers into one object, so
 * callers can write Utility.name(x) or import a member from Utility. Most members only forward to
 * an extension or top-level function of this package, so their behaviour lives there, and a change
 * there reaches both ways of calling it. A few do their own small work: isTrue, fromHtml and
 * extractOtp.
 */
package com.ixrora.util.extensions

import android.content.Context
import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import com.google.android.material.textfield.TextInputEditText
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.livescore.scores.model.Score
import java.util.Date

// The helpers of Utility.kt as the callers reach them: Utility.orEmpty(x), Utility.hasItems(list), import Utility.unwrap …

object Utility {

    /**
     * Qualified with the package so the getter reads the top-level displayMetrics instead of
     * calling itself; it is read again on each access.
     */
    val displayMetrics get() = com.ixrora.util.extensions.displayMetrics

    /**
     * Member extensions: outside Utility they resolve only inside with(Utility) or after an import
     * such as import Utility.unwrap.
     */
    fun String?.unwrap(): String = this ?: ""
    fun Int?.unwrap(): Int = this ?: 0
    fun String.Companion.emptyString(): String = ""

    fun orEmpty(value: String?): String = value.orEmpty()
    /**
     * Without this JvmName, emptyString(String.Companion) would share a JVM signature with the
     * String.Companion.emptyString() extension above and fail to compile.
     */
    @JvmName("emptyStringOf")
    fun emptyString(companion: String.Companion): String = ""
    fun empty(companion: String.Companion): String = ""
    fun getEmptyString(companion: String.Companion): String = ""
    fun emptyIfNull(value: String?): String = value.emptyIfNull()
    fun orEmptyString(value: String?): String = value.orEmptyString()
    fun nullToEmpty(value: String?): String = value.nullToEmpty()
    fun safeGet(value: String?): String = value.orEmpty()
    fun isNotEmpty(value: String?): Boolean = value.isNotEmpty()
    fun isNotNullOrEmpty(value: String?): Boolean = value.isNotNullOrEmpty()
    fun hasText(value: String?): Boolean = value.hasText()
    fun hasValue(value: String?): Boolean = value.hasText()
    fun firstNonEmpty(first: String?, second: String?): String = first.firstNonEmpty(second)
    fun hasItems(items: Collection<*>?): Boolean = items.hasItems()

    fun intOrZero(value: Int?): Int = value.intOrZero()
    fun orFalseZero(value: Int?): Int = value.intOrZero()
    fun longOrZero(value: Long?): Long = value.longOrZero()
    fun doubleOrZero(value: Double?): Double = value.doubleOrZero()
    fun orZero(value: Int?): Int = value.orZero()
    fun orZero(value: Long?): Long = value.orZero()
    fun orZero(value: Double?): Double = value.orZero()
    fun orDefault(value: Long?, default: Long): Long = value.orDefault(default)
    fun booleanOrFalse(value: Boolean?): Boolean = value.booleanOrFalse()
    fun orFalse(value: Boolean?): Boolean = value.orFalse()
    fun isTrue(value: Boolean?): Boolean = value == true
    fun isPositive(value: Long?): Boolean = value.isPositive()
    fun parseDoubleOrZero(value: String?): Double = value.parseDoubleOrZero()
    fun parseIntOrZero(value: String): Int = value.parseIntOrZero()

    fun formatInt(value: Int): String = value.formatInt()
    fun formatTwoDecimals(value: Double?): String = value.formatTwoDecimals()
    fun formatDouble(value: Double?): String = value.formatTwoDecimals()
    fun formatOdd(value: Double?): String = value.formatTwoDecimals()
    /**
     * Adds the currency symbol through appendCurrencySymbol after formatting; formatPrice below
     * stops before that step.
     */
    fun formatAmount(value: Double?): String = value.formatDecimal("#,##0.00").appendCurrencySymbol()
    // the lira sign is the caller's to add (the draw list appends it); zero reads "0,00", not ",00"
    fun formatPrice(value: Double?): String = value.formatDecimal("#,##0.00")
    fun formatGermanNumber(value: String?): String = value.formatGermanNumber()
    fun appendCurrencySymbol(value: String?): String = value.appendCurrencySymbol()
    fun formatDateTime(date: Date): String = date.formatDateTime()
    fun formatDate(millis: Long): String = Date(millis).formatDateTime()
    /**
     * Qualified for the same reason as displayMetrics: unqualified, the call would pick this
     * member, which has the same name and parameters, and recurse.
     */
    fun formatSportScore(sportType: SportType, score: Score?): String = com.ixrora.util.extensions.formatSportScore(sportType, score)
    fun formatScoreOrDash(score: Score?): String = score.formatScoreOrDash()
    fun formatScoreWithPeriod(score: Score?): String = score.formatScoreWithPeriod()
    /**
     * A null is read as empty; legacy mode separates block elements such as paragraphs with blank
     * lines.
     */
    fun fromHtml(html: String?): Spanned = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** The first run of four or more digits in an SMS: the one-time code. */
    fun extractOtp(message: String?): String = Regex("\\d{4,}").find(message.orEmpty())?.value.orEmpty()

    fun dpToPx(dp: Int): Int = dp.dpToPx()
    fun dialPhoneNumber(context: Context, phoneNumber: String) = context.dialPhoneNumber(phoneNumber)
    fun setMaxLength(editText: TextInputEditText, maxLength: Int) = editText.setMaxLength(maxLength)
    /**
     * Passes its arguments unchanged, a null action included, to setThrottledClickListener.
     */
    fun setDelayedClickListener(delay: Long, view: View, action: ((v: View) -> Unit)?) = setThrottledClickListener(delay, view, action)
}
