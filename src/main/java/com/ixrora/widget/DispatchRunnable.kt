/*
 * Runnable whose work is picked by kind, with owner, target, offset and extra cast to the types
 * that kind needs, so a mismatched set throws ClassCastException when run. Kind 0 places the rate
 * label over a token in the login title and then blanks the token, kind 1 shows an in-app message,
 * and any other kind runs an upload.
 */
package com.ixrora.widget

import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.widget.TextView
import com.ixrora.app.R
import com.dengage.sdk.domain.inappmessage.model.InAppMessage
import com.dengage.sdk.manager.inappmessage.InAppMessageManager
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader

class DispatchRunnable(
    private val owner: Any,
    private val target: Any,
    private val offset: Int,
    private val extra: Any,
    private val kind: Int
) : Runnable {

  /**
   * Builds the kind 0 form, where offset is the character index of the "%@" token inside the title
   * view's current text.
   */
  constructor(view: BetSlipPredictionView, offset: Int, title: String) :
      this(view, "%@", offset, title, 0)

  override fun run() {
    when (kind) {
      0 -> {
        val view = owner as BetSlipPredictionView
        val targetText = target as String
        val title = extra as String

        // Bounds are measured on the title as it is currently laid out, before its text is
        // replaced below, so they describe where the token sits now.
        val rect = targetBounds(view, targetText, offset)

        val rateView = view.findViewById<TextView>(R.id.textViewRateLogin)
        val rateX = view.findViewById<TextView>(R.id.textViewTitleLogin).x + rect.left
        // The label is shifted 10 dp left of the token's start, using the system display density.
        rateView.x =
            rateX - 10F * Resources.getSystem().displayMetrics.density
        view.findViewById<TextView>(R.id.textViewRateLogin).y = view.findViewById<TextView>(
            R.id.textViewTitleLogin).y + rect.top
        // Every occurrence of the token in title becomes five non-breaking spaces, which keeps
        // room free under the rate label.
        view.findViewById<TextView>(R.id.textViewTitleLogin).text =
            title.replace(targetText, "\u00A0".repeat(5), false)
      }
      // Dengage's delayed show of an in-app message
      1 -> (extra as InAppMessageManager).showInAppMessage(owner as Activity, target as InAppMessage, offset)
      // The upload that datatransport runs on its executor: Uploader.upload does that work.
      else -> (owner as Uploader).upload(target as TransportContext, offset, extra as Runnable)
    }
  }

  // Bounds of the target text inside the title, relative to the title view
  private fun targetBounds(
      view: BetSlipPredictionView,
      targetText: String,
      offset: Int
  ): Rect {
    val titleView = view.findViewById<TextView>(R.id.textViewTitleLogin)
    val endOffset = targetText.length + offset
    val layout = titleView.layout
    val rect: Rect
    // Before the title has a layout, the result is an empty rect, so the label lands at the
    // title's own x and y.
    rect = if (layout == null) {
      Rect(0, 0, 0, 0)
    } else {
      val bounds = Rect()
      // Top and bottom come from the line holding offset, while left and right come from the
      // horizontal positions of offset and of offset plus the token length, so offset 3 with "%@"
      // gives end 5. Padding is added so the rect is relative to the view's edge.
      layout.getLineBounds(layout.getLineForOffset(offset), bounds)
      val startX = layout.getPrimaryHorizontal(offset).toInt()
      bounds.left = titleView.paddingLeft + startX
      val endX = layout.getPrimaryHorizontal(endOffset).toInt()
      bounds.right = titleView.paddingLeft + endX
      val top = bounds.top
      bounds.top = titleView.paddingTop + top
      val bottom = bounds.bottom
      bounds.bottom = titleView.paddingTop + bottom
      bounds
    }
    return rect
  }
}
