/*
 * A TypefaceSpan that applies a given Typeface object instead of a family name, for both drawing
 * and measuring, so measured width matches what is drawn.
 */
package com.ixrora.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(val typeFace: Typeface) : TypefaceSpan(null as String?) {
    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, typeFace)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, typeFace)
    }

    companion object {
        fun applyTypeface(paint: Paint, typeface: Typeface) {
            val oldStyle: Int = paint.typeface?.style ?: 0
            // Styles of the old typeface that the new one lacks are faked
            val fake: Int = oldStyle and typeface.style.inv()
            // Bit 1 is Typeface.BOLD and bit 2 ITALIC: an old BOLD_ITALIC (3) with a new NORMAL
            // (0) gives fake 3, so both are faked.
            if ((fake and 1) != 0) {
                paint.isFakeBoldText = true
            }
            if ((fake and 2) != 0) {
                // A negative horizontal skew slants glyphs to the right, imitating italic.
                paint.textSkewX = -0.25f
            }
            paint.typeface = typeface
        }
    }
}
