/*
 * Finishes the height animation of an ExpandableTextView: it clears the view's animator and flips
 * its expanded state, which swaps the shown text. It then returns the height to wrap content and
 * tells the matching listeners.
 */
package com.ixrora.widget.textview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup

// Ends ClickDispatcher's height animation of an ExpandableTextView: flips its state and tells its listeners.
class ExpandableTextViewToggleListener(val view: ExpandableTextView) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.heightAnimator = null
        view.isExpanded = !view.isExpanded
        view.layoutParams = view.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        if (view.isExpanded) {
            view.expandListener?.onExpand(view)
            view.actionListener?.onExpanded()
        } else {
            view.expandListener?.onCollapse(view)
        }
    }
}
