/*
 * Builds and shows a short-lived popup beside a TV icon that describes how an event is streamed.
 * The layout is inflated and its two text views are filled from the EventBoxItem. They are then
 * shown or hidden by the event's live stream type. The view is measured so its size can decide
 * whether the popup fits right of the anchor. It is placed by screen coordinates, vertically
 * centred on the anchor, and a CountDownTimer dismisses it on finish.
 */
package com.ixrora.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.LiveStreamType
import com.ixrora.injection.qualifier.ActivityContext
import com.ixrora.injection.scopes.PerFragment
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.util.extensions.ViewUtil

import javax.inject.Inject

@PerFragment
class TvPopupWindowHelper @Inject constructor(@ActivityContext private val context: Context) {

    fun showTvPopup(eventBoxItem: EventBoxItem, anchorView: ImageView) {
        val popupView = LayoutInflater.from(context).inflate(R.layout.layout_stream_info, null)
        val streamInfoView = popupView.findViewById<TextView>(R.id.textStreamInfo)
        streamInfoView.text = HtmlUtil.fromHtml(eventBoxItem.ixroraTvInfo)
        // The HTML text is set first; a null ixroraTvInfo only hides the view, and the stream-type
        // switch below can change that visibility again.
        if (eventBoxItem.ixroraTvInfo == null) {
            ViewUtil.setGone(popupView.findViewById(R.id.textStreamInfo))
        }
        val streamChannelMessage = SpannableStringBuilder()
        // start is the length after the info text and a space, so only the channel name is bolded:
        // info "Live on" and channel "X1" give start 8 and end 10.
        val start = streamChannelMessage.append(eventBoxItem.liveStreamInfo ?: "").append(" ").length
        val end = streamChannelMessage.append(eventBoxItem.streamChannel ?: "").length
        streamChannelMessage.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // With both parts null the message is a single space, which trims to empty and hides the
        // line.
        if (streamChannelMessage.trim().isEmpty()) {
            ViewUtil.setGone(popupView.findViewById(R.id.textTvInfo))
        }
        popupView.findViewById<TextView>(R.id.textTvInfo).text = streamChannelMessage
        val streamVisibility = eventBoxItem.event?.liveStream
        // For the three listed types this replaces the visibility set above; any other value,
        // including null, keeps it.
        when (streamVisibility) {
            LiveStreamType.IXRORA_TV.type -> {
                ViewUtil.setVisible(popupView.findViewById(R.id.textStreamInfo))
                ViewUtil.setGone(popupView.findViewById(R.id.textTvInfo))
            }
            LiveStreamType.LIVE_TV.type -> {
                ViewUtil.setGone(popupView.findViewById(R.id.textStreamInfo))
                ViewUtil.setVisible(popupView.findViewById(R.id.textTvInfo))
            }
            LiveStreamType.BOTH.type -> {
                ViewUtil.setVisible(popupView.findViewById(R.id.textStreamInfo))
                ViewUtil.setVisible(popupView.findViewById(R.id.textTvInfo))
            }
        }
        // Measured without limits so measuredWidth and measuredHeight give the content size before
        // the popup exists.
        popupView.measure(
            View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        )
        val margin = anchorView.context.resources.getDimension(R.dimen.ixrora_tv_popup_offset)
        val width = popupView.measuredWidth

        // Opens right only when the popup fits between the anchor's right edge and the screen
        // width: 1080 px wide, right edge 700 and popup 300 leave 80, so it opens right; without
        // an Activity it always opens left.
        val openRight = if (anchorView.context is Activity) {
            val displayMetrics = DisplayMetrics()
            (anchorView.context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            val viewRect = Rect()
            anchorView.getGlobalVisibleRect(viewRect)
            val requiredSpace = width + viewRect.right
            val freeSpace = displayMetrics.widthPixels - requiredSpace
            freeSpace > 0
        } else {
            false
        }
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
        }

        if (anchorView.context is Activity) {
            val displayMetrics = DisplayMetrics()
            (anchorView.context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            val viewRect = Rect()
            anchorView.getGlobalVisibleRect(viewRect)
            if (openRight) {
                // x is the anchor's right edge plus the margin: left 600 and right 700 give 650 +
                // 50 + margin; y centres the popup on the anchor.
                popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, (viewRect.centerX() + (viewRect.width() / 2) + margin).toInt(), viewRect.centerY() - (popupView.measuredHeight / 2))
            } else {
                // Mirrors the right side: the anchor's left edge minus the popup width and margin,
                // 600 - 300 - margin in the same example.
                val popupPosition = viewRect.centerX() - (viewRect.width() / 2) - popupView.measuredWidth - margin
                popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, popupPosition.toInt(), viewRect.centerY() - (popupView.measuredHeight / 2))
            }
        } else {
            val viewRect = Rect()
            anchorView.getGlobalVisibleRect(viewRect)
            if (openRight) {
                popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, (viewRect.centerX() + (viewRect.width() / 2) + margin).toInt(), viewRect.centerY() - (popupView.measuredHeight / 2))
            } else {
                val popupPosition = viewRect.centerX() - (viewRect.width() / 2) - popupView.measuredWidth - margin
                popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, popupPosition.toInt(), viewRect.centerY() - (popupView.measuredHeight / 2))
            }
        }
        // Dismisses the popup when the timer finishes; ticks are ignored.
        CountDownTimer(3, object : CountDownTimer.CountDownListener {

            override fun onFinish() {
                popupWindow.dismiss()
            }

            override fun onTick(millisUntilFinished: Int, secondsLeft: Long) {
            }

        }).start()
    }
}
