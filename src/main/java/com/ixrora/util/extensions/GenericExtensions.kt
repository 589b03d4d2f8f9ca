/*
 * Holds shared Turkish-locale values in a companion object: the locale, a number format and
 * symbols built from it, paired character arrays and two regex patterns.
 */
package com.ixrora.util.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern

class GenericExtensions {

    companion object {

        val turkishLocale: Locale = Locale("tr", "TR")

        init {
            // Default-locale instances are created but not kept
            NumberFormat.getInstance() as DecimalFormat
            DecimalFormatSymbols.getInstance()
        }

        val turkishDecimalFormat = NumberFormat.getInstance(turkishLocale) as DecimalFormat

        val turkishDecimalFormatSymbols = DecimalFormatSymbols(turkishLocale)

        /**
         * Index-paired with asciiChars, so both must keep the same length and order.
         */
        val turkishChars = arrayOf("ş", "Ş", "ğ", "Ğ", "ı", "İ", "ü", "Ü", "ö", "Ö", "ç", "Ç")
        val asciiChars = arrayOf("s", "S", "g", "G", "i", "I", "u", "U", "o", "O", "c", "C")

        /**
         * Matches any character that is neither a word character nor a hyphen.
         */
        val slugCharsPattern = Pattern.compile("[^\\w-]")
        val whitespacePattern = Pattern.compile("[\\s]")
    }
}
