/*
 * A description span that forwards taps to the fragment's optional onDescriptionClick and draws
 * itself underlined in black.
 */
package com.ixrora.ui.bulletin

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ixrora.app.R

class DescriptionClickableSpan(private val fragment: BulletinPersonalizationDialogFragment) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        fragment.onDescriptionClick?.invoke()
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.isUnderlineText = true
        // requireContext throws if the fragment is detached when this span is redrawn.
        textPaint.color = ContextCompat.getColor(fragment.requireContext(), R.color.black)
    }
}
