package com.ixrora.util

import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat
import org.xml.sax.XMLReader

/** Turns the HTML of the app's and the CMS's texts into styled text. */
object HtmlUtil {

    private const val BOLD_TAG = "ixrorabold"

    @JvmStatic
    fun fromHtml(html: String?): Spanned = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** With a [BoldTagHandler], the `<b>` parts get its typeface instead of the fake bold of the default font. */
    @JvmStatic
    fun fromHtml(html: String?, tagHandler: Html.TagHandler?): Spanned {
        val source = if (tagHandler is BoldTagHandler) {
            html.orEmpty().replace("<b>", "<$BOLD_TAG>", true).replace("</b>", "</$BOLD_TAG>", true)
        } else html.orEmpty()
        return HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY, null, tagHandler)
    }

    fun fromHtmlWithTagHandler(html: String?, tagHandler: Html.TagHandler?): Spanned = fromHtml(html, tagHandler)

    fun buildHtml(html: String?, tagHandler: Html.TagHandler?): Spanned = fromHtml(html, tagHandler)

    fun formatBold(html: String?, tagHandler: Html.TagHandler?): Spanned = fromHtml(html, tagHandler)

    fun toSpanned(html: String?): Spanned = fromHtml(html)

    fun parse(html: String?): Spanned = fromHtml(html)

    /** Sets [typeface] on the text between the bold tags. */
    class BoldTagHandler(private val typeface: Typeface) : Html.TagHandler {

        private var start = -1

        override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
            if (!tag.equals(BOLD_TAG, true)) return
            if (opening) {
                start = output.length
            } else if (start in 0..output.length) {
                output.setSpan(CustomTypefaceSpan(typeface), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = -1
            }
        }
    }
}
