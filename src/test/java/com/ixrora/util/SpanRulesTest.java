/*
 * Checks two text helpers under Robolectric, which supplies the Android text and typeface classes.
 * SpannableStringUtil.applySpans puts a given span over the part of a text that equals a search
 * text, hands back the SpannableString it was given, and adds no span when that part is absent.
 * HtmlUtil.fromHtml with a BoldTagHandler drops the b tags and covers their content with a
 * CustomTypefaceSpan that holds the handler's typeface.
 */
package com.ixrora.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Spans go on the part of a text that another text names; the bold tag handler gives the bold part its typeface. */
@RunWith(RobolectricTestRunner.class)
public class SpanRulesTest {

    @Test
    public void spansCoverTheNamedPartOnly() {
        ForegroundColorSpan color = new ForegroundColorSpan(0xFF00FF00);
        SpannableString result = SpannableStringUtil.applySpans("Kuponun 25,00 ₺ kazandırdı", "25,00 ₺", color);
        // "Kuponun " is 8 characters, and the 7-character "25,00 ₺" ends the span at 15,
        // exclusive.
        assertEquals(8, result.getSpanStart(color));
        assertEquals(15, result.getSpanEnd(color));

        SpannableString note = new SpannableString("Kodu SMS ile gönderdik");
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        // A SpannableString passed in gets the span on itself and is returned as the same object.
        assertSame(note, SpannableStringUtil.applySpans(note, "SMS", bold));
        assertEquals(5, note.getSpanStart(bold));

        SpannableString untouched = SpannableStringUtil.applySpans("Metin", "yok", bold);
        // With no match, no span of any type is added.
        assertEquals(0, untouched.getSpans(0, untouched.length(), Object.class).length);
    }

    @Test
    public void boldTagHandlerSetsItsTypefaceOnTheBoldPart() {
        Spanned text = HtmlUtil.fromHtml("Kupon <b>123</b> kaydedildi", new HtmlUtil.BoldTagHandler(Typeface.DEFAULT_BOLD));
        assertEquals("Kupon 123 kaydedildi", text.toString());
        CustomTypefaceSpan[] spans = text.getSpans(0, text.length(), CustomTypefaceSpan.class);
        assertEquals(1, spans.length);
        assertEquals(6, text.getSpanStart(spans[0]));
        assertEquals(9, text.getSpanEnd(spans[0]));
        assertSame(Typeface.DEFAULT_BOLD, spans[0].getTypeFace());
    }
}
