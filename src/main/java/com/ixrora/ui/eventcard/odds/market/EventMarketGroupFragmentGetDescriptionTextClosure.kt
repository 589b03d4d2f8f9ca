/*
 * Clickable span for the agreement link: a tap calls the presenter's onAgreementLinkClicked.
 */
package com.ixrora.ui.eventcard.odds.market

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.ixrora.app.R

class EventMarketGroupFragmentGetDescriptionTextClosure(val fragment: EventMarketGroupFragment) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        fragment.presenter.onAgreementLinkClicked()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The default link styling is applied first, then the underline and black colour override
        // it.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = ContextCompat.getColor(fragment.requireContext(), R.color.black)
    }
}
