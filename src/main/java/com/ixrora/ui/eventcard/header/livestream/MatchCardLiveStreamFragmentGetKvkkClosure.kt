/*
 * Makes a clickable text span that dismisses through the fragment's presenter and draws as
 * underlined white text in the bold font.
 */
package com.ixrora.ui.eventcard.header.livestream

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ixrora.app.R

class MatchCardLiveStreamFragmentGetKvkkClosure constructor(
    private val fragment: MatchCardLiveStreamFragment,
    private val context: Context
) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.presenter.dismiss()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The superclass sets the link color and underline first; the three lines after it then
        // set the underline, typeface and color.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.typeface = ResourcesCompat.getFont(context, R.font.ubuntu_bold)
        ds.color = ContextCompat.getColor(context, R.color.white)
    }
}
