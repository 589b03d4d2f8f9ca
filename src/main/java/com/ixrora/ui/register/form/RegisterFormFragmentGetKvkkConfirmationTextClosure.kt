/*
 * Turns a span of text into a link for the KVKK agreement. A tap logs an analytics click and then
 * asks the fragment's presenter to show the agreement.
 */
package com.ixrora.ui.register.form

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R

class RegisterFormFragmentGetKvkkConfirmationTextClosure(
  val fragment: RegisterFormFragment,
  val context: Context
) : ClickableSpan() {

  override fun onClick(widget: View) {
    // Logs the click under the SIGNUP category before the presenter call, so the event is recorded
    // even if showing the agreement leaves the screen.
    fragment.analyticsManager.trackEvent(AnalyticEvents.Click(AnalyticsActionCategory.SIGNUP, "KVKK Sözleşme"))
    fragment.presenter.showKvkkAgreement()
  }

  override fun updateDrawState(ds: TextPaint) {
    // Sets the default link styling first so the next lines can replace its underline and colour.
    super.updateDrawState(ds)
    ds.isUnderlineText = false
    ds.typeface = ResourcesCompat.getFont(context, R.font.ubuntu_bold)
    ds.color = ContextCompat.getColor(context, R.color.jungle_green)
  }
}
