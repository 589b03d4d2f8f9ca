/*
 * Collects standalone extension helpers for formatting numbers, dates and scores into display
 * strings, null-defaulting shorthands, parsing with zero fallbacks, and a few view utilities.
 * State kept between calls is limited to the lazy displayMetrics, the file-level decimalFormat,
 * and the GenericExtensions format objects that formatDecimal reconfigures on every call. orEmpty
 * and the nullable isNotEmpty underpin firstNonEmpty, formatSportScore and formatScoreOrDash. The
 * view helpers attach spans, input filters and click listeners directly to the view they are
 * given.
 */
package com.ixrora.util.extensions

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.OddBoxType
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.google.android.material.textfield.TextInputEditText
import timber.log.Timber
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Read from the system resources on first access and kept afterwards.
 */
val displayMetrics by lazy { Resources.getSystem().displayMetrics }

fun Int.dpToPx(): Int {
    // Truncates instead of rounding, e.g. 3 dp at density 2.625 gives 7.875, which becomes 7.
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

private val decimalFormat = DecimalFormat("#,###.##")

/**
 * The grouping separator follows the default locale, so 1234567 becomes "1,234,567" under English
 * symbols.
 */
fun Int.formatInt(): String = decimalFormat.format(this).orEmpty()

fun Date.formatDateTime(): String {
    val formatter =
        SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
    return formatter.format(this)
}

fun Double?.formatTwoDecimals(): String {
    // English symbols fix the decimal point as '.', so null gives "0.00" in any locale.
    val df = DecimalFormat("###0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
    return df.format(this ?: 0.0)
}

// Throws on a null score.
fun Score?.formatScoreWithPeriod(): String {
    val period = this!!.title
    return "$period:$home-$away"
}

fun String?.formatGermanNumber(): String {
    // Null and "0" both show as a dash, while text that is not a whole number is returned
    // unchanged.
    if (this == null || this == "0") return "-"

    return try {
        val number = this.toLong()
        val formatter = NumberFormat.getInstance(Locale.GERMAN)
        // German grouping turns "1234567" into "1.234.567".
        formatter.format(number)
    } catch (e: NumberFormatException) {
        this
    }
}

fun String?.appendCurrencySymbol(): String {
    return this?.let { it + "₺" } ?: ""
}

@Suppress("unused")
inline fun String.fromHtml2(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

fun String?.parseDoubleOrZero(): Double = try {
    // The null check throws inside the try, so null and non-numeric text both yield 0.0.
    this!!.toDouble()
} catch (e: Exception) {
    0.0
}

fun String.parseIntOrZero(): Int = try {
    toInt()
} catch (e: Exception) {
    0
}

fun Context.dialPhoneNumber(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:$phoneNumber")
    }
    // Without a dialer, startActivity would throw ActivityNotFoundException, so the intent is only
    // launched when it resolves.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
}

fun Double?.formatDecimal(
    pattern: String = "###.00",
    decimalSeparator: Char = ',',
    groupingSeparator: Char = '.',
): String {
    // The pattern, separators and rounding are reapplied on every call because they are set on the
    // format object fetched from GenericExtensions.
    val decimalFormat = GenericExtensions.turkishDecimalFormat
    decimalFormat.applyPattern(pattern)
    val symbols = GenericExtensions.turkishDecimalFormatSymbols
    symbols.decimalSeparator = decimalSeparator
    symbols.groupingSeparator = groupingSeparator
    decimalFormat.roundingMode = RoundingMode.DOWN
    decimalFormat.decimalFormatSymbols = symbols
    // Truncates toward zero, e.g. 12.349 gives "12,34", and null gives ",00" because "###" prints
    // no zero integer digit.
    return decimalFormat.format(this ?: 0.0)
}

fun String?.firstNonEmpty(second: String?): String {
    // Resolves to the nullable isNotEmpty below, so null and "" both fall through to second.
    return if (this.isNotEmpty()) this.orEmpty() else second.orEmpty()
}

fun String.Companion.emptyString(): String = ""

// What a score cell shows before the match has a score
fun String.Companion.scorePlaceholder(): String = "-"

fun String?.isNotEmpty(): Boolean {
    return this != null && this.length > 0
}

fun Collection<*>?.hasItems(): Boolean = !this.isNullOrEmpty()

fun Long?.isPositive(): Boolean = this != null && this > 0L

fun String.Companion.joinNonBlank(vararg parts: String?): String {
    // Drops null and empty parts but keeps whitespace-only ones, so ("A", null, "", "B") gives "A
    // B".
    return parts.filter { !it.isNullOrEmpty() }.joinToString(" ")
}

fun Score?.formatScoreOrDash(): String {
    // Needs both sides and otherwise returns an empty string, not a dash.
    return if (this?.home != null && this.away != null) {
        "${this.home}-${this.away}"
    } else {
        String.emptyString()
    }
}

fun Long?.orDefault(default: Long) = this ?: default
fun String?.orEmpty(): String = this ?: String.emptyString()
fun Boolean?.orFalse() = this ?: false
fun Double?.orZero() = this ?: 0.0
fun Int?.orZero() = this ?: 0
fun Long?.orZero() = this.orDefault(0)

fun formatSportScore(sportType: SportType, score: Score?): String {
    return when (sportType) {
        SportType.BASKETBALL -> {
            val title = if (score?.title.isNotEmpty()) score?.title.orEmpty() else ""
            // For basketball, title and time are joined with a space only when both are present,
            // e.g. "Q3" and "05:12" give "Q3 05:12", and otherwise whichever one exists is used.
            title + (if (title.length > 0 && score?.time.isNotEmpty()) " " + score?.time.orEmpty() else score?.time.orEmpty())
        }

        else -> (score?.time?.takeIf { it.isNotEmpty() } ?: score?.title?.takeIf { it.isNotEmpty() })
            ?: String.emptyString()
    }
}

// Appends the drawables after the text; each drawable gets the callback at its index, the text gets whatToDoWhenClick.
fun TextView.setCompressDrawableEndOfText(
    text: String,
    images: Array<Drawable?>,
    callbacks: List<(() -> Unit)> = emptyList(),
    whatToDoWhenClick: (() -> Unit)? = null
) {
    // The two trailing spaces give the first image a character to replace.
    val ssb = SpannableStringBuilder("$text  ")
    for (i in images.indices) {
        val image = images[i]
        image?.setBounds(0, 0, image.intrinsicWidth, image.intrinsicHeight)
        val span = image?.let { ImageSpan(it, ImageSpan.ALIGN_BOTTOM) }
        // Each image covers the current last space, and two spaces are appended per image, so for
        // text "Ab" the images sit at indices 3, 5 and so on, with a plain space between them.
        val spanStart = ssb.length - 1
        val spanEnd = ssb.length
        ssb.append(" ")
        ssb.setSpan(span, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        ssb.append(" ")

        val clickFunction = callbacks.getOrNull(images.indexOf(images[i]))

        clickFunction?.let {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    it.invoke()
                }
            }

            ssb.setSpan(clickableSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }

    // The builder starts with text, so this is 0.
    val startIndex = ssb.indexOf(text)
    val endIndex = startIndex + text.length

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            whatToDoWhenClick?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            // Keeps the text looking like normal text instead of a link.
            ds.isUnderlineText = false
            ds.color = currentTextColor
        }
    }
    ssb.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    try {
        this.text = ssb
        // ClickableSpan clicks only fire with LinkMovementMethod set.
        this.movementMethod = LinkMovementMethod.getInstance()
    } catch (e: Exception) {
        Timber.i("exception=$e")
    }
}

fun TextInputEditText.setMaxLength(maxLength: Int) {
    // Replaces every existing input filter with a single length limit.
    this.filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

fun setThrottledClickListener(
    delay: Long,
    view: View,
    action: ((v: View) -> Unit)?
) {
    // The action is wrapped in a DelayedClickListener built with the given delay.
    view.setOnClickListener(DelayedClickListener(delay, action))
}
