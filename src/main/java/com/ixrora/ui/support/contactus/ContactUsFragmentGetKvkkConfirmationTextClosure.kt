/*
 * Styles its span with the bold font and green color from the given context, and when tapped asks
 * the fragment's presenter to load support items.
 */
package com.ixrora.ui.support.contactus

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.ixrora.app.R

// Clickable part of the KVKK confirmation text: bold, green and not underlined.
public final class ContactUsFragmentGetKvkkConfirmationTextClosure(
  public val fragment: ContactUsFragment,
  public val context: Context
) : ClickableSpan() {

  public override fun onClick(widget: View) {
    fragment.presenter.loadSupportItems()
  }

  public override fun updateDrawState(ds: TextPaint) {
    // The base call applies the default link color and underline, so the next lines must follow it
    // to override both.
    super.updateDrawState(ds)
    ds.isUnderlineText = false
    ds.typeface = ResourcesCompat.getFont(context, R.font.ubuntu_bold)
    ds.color = ContextCompat.getColor(context, R.color.jungle_green)
  }
}
