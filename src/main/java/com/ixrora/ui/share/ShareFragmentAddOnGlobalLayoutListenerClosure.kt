/*
 * One-shot layout listener that shows the bottom gradient only when the content of the share image
 * scroll view overflows it.
 */
package com.ixrora.ui.share

import android.view.ViewTreeObserver
import com.ixrora.app.R
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.DisableScrollView

class ShareFragmentAddOnGlobalLayoutListenerClosure(val fragment: ShareFragment) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        with(fragment) {
            // If the scroll view is not found, the listener is not removed and retries on the next
            // layout pass.
            val scrollView = findCachedViewById(R.id.shareImageScrollView) as DisableScrollView? ?: return
            val bottomGradientView = findCachedViewById(R.id.bottomGradientView)

            // Content height plus vertical padding must exceed the view's height: height 600,
            // child 700, padding 16+16 gives 600 < 732, so the gradient is shown; with no child
            // the result is false.
            val canScroll = scrollView.getChildAt(0)?.let { child ->
                scrollView.height < child.height + scrollView.paddingTop + scrollView.paddingBottom
            } ?: false

            ViewUtil.setVisibleOrGone(bottomGradientView, canScroll)

            scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this@ShareFragmentAddOnGlobalLayoutListenerClosure)
        }
    }
}
