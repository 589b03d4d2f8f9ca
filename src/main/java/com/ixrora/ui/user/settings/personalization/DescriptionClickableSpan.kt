/*
 * Makes the linked words of the personalization description tappable, sending taps to the
 * fragment's presenter to load the agreement, and styles them bold and colored.
 */
package com.ixrora.ui.user.settings.personalization

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ixrora.app.R

class DescriptionClickableSpan(private val fragment: PersonalizationPermissionFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.presenter.loadJaldaRixAgreement()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Runs first, so the font, underline and color set below replace the default link styling.
        super.updateDrawState(ds)
        ds.typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.ubuntu_bold)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(fragment.requireContext(), R.color.jungle_green)
    }
}
