/*
 * Routes clicks from three widget types to their handlers, and the kind fixed at construction
 * decides how target is cast and treated. The send and toolbar cases only check a flag and forward
 * the click. The expandable-text case also swaps the text and animates the height from the old
 * size to the newly measured one.
 */
package com.ixrora.widget.button

import android.os.Handler
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.ixrora.ui.memberReference.login.ViewEnablerRunnable
import com.ixrora.util.extensions.AnimationUpdateListener
import com.ixrora.widget.textview.ExpandableTextView
import com.ixrora.widget.textview.ExpandableTextViewToggleListener
import android.animation.ValueAnimator

// Shared click listener; kind selects the target view type (0: send comment, 1: toolbar, else: expandable text).
class ClickDispatcher(val target: View, val kind: Int)
    : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val button = target as SendCommentButton
                // Clicks made while setState(false) is in force are dropped here.
                if (!button.enabled) return
                button.listener?.onSendClicked()
            }
            1 -> {
                val mitem = target as ToolbarButton
                if (mitem.isClickEnabled) {
                    if (mitem.preventDoubleClick) {
                        // Disables only the clicked view, then posts a ViewEnablerRunnable for it
                        // 200 ms later on a Handler for the calling thread.
                        view.isClickable = false
                        Handler().postDelayed(ViewEnablerRunnable(view, 2), 200)
                    }
                    mitem.clickListener?.onClick(view)
                }
            }
            else -> {
                val btn = target as ExpandableTextView
                if (btn.isActionEnabled) {
                    btn.actionListener?.onReadMoreClicked()
                } else if (btn.collapsedText == btn.fullText) {
                    btn.isExpanded = !btn.isExpanded
                } else {
                    val prevHeight = btn.height
                    btn.setText(if (btn.isExpanded) btn.collapsedText else btn.fullText)
                    // Measuring at the exact current width with an unconstrained height gives the
                    // height the new text needs.
                    btn.measure(
                        View.MeasureSpec.makeMeasureSpec(btn.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(btn.height,
                            View.MeasureSpec.UNSPECIFIED)
                    )
                    val nextHeight = btn.measuredHeight
                    btn.heightAnimator?.cancel()
                    // Two ms per pixel of change, capped at 300: an 80 px change gives 160 ms, and
                    // a 200 px change gives 300.
                    var duration = 2 * Math.abs(nextHeight - prevHeight).toLong()
                    if (duration > 300) duration = 300
                    val animation = ValueAnimator.ofInt(prevHeight, nextHeight)
                    animation.interpolator = FastOutSlowInInterpolator()
                    animation.duration = duration
                    animation.addUpdateListener(AnimationUpdateListener(btn, 3))
                    animation.addListener(ExpandableTextViewToggleListener(btn))
                    animation.start()
                    // Kept on the view so the next click can cancel it.
                    btn.heightAnimator = animation
                }
            }
        }
    }
}
