/*
 * Lays out an arrow image and a stretching play label in a row. A tap on the arrow while enabled
 * calls setExpanded, which moves the bound bottom sheet, turns the arrow and reports a real change
 * to the listener. The sheet's own callback only calls updateState, which turns the arrow without
 * telling the listener. updateState returns early when the state is unchanged, so the sheet event
 * that setExpanded itself causes changes nothing more.
 */
package com.ixrora.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The play button of a slip with an arrow beside it: the arrow opens or closes the bottom sheet bound with
 * [bindBottomSheet] (the listener hears the new state; the sheet's own moves only turn the arrow), the label plays.
 */
class ExpandableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnClickListener {
        fun onStateChanged(expanded: Boolean)
        fun onPlayClicked()
    }

    var isExpanded = false
        private set

    private var clickListener: OnClickListener? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private val arrowView = AppCompatImageView(context).apply {
        setImageResource(R.drawable.ic_up_arrow)
    }

    private val playView = AppCompatTextView(context).apply {
        setText(R.string.pools_button_play_bet_text)
        gravity = Gravity.CENTER
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(arrowView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Zero width with weight 1 lets the label fill all the space the arrow leaves.
        addView(playView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        arrowView.setOnClickListener { if (isEnabled) setExpanded(!isExpanded) }
        playView.setOnClickListener { if (isEnabled) clickListener?.onPlayClicked() }
    }

    fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    /** Follows [behavior]: the arrow opens and closes it, and its own moves turn the arrow; [callback] hears them too. */
    fun bindBottomSheet(behavior: BottomSheetBehavior<*>, callback: BottomSheetBehavior.BottomSheetCallback) {
        bottomSheetBehavior = behavior
        behavior.addBottomSheetCallback(callback)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> updateState(true)
                    // Other states, such as dragging, settling or half-expanded, leave the arrow
                    // as it is.
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> updateState(false)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    fun setExpanded(expanded: Boolean) {
        // Read before updateState changes isExpanded, which decides whether the listener hears of
        // the change.
        val changed = isExpanded != expanded
        // With no sheet bound, only the arrow and the listener react.
        bottomSheetBehavior?.state =
            if (expanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        updateState(expanded)
        if (changed) clickListener?.onStateChanged(expanded)
    }

    private fun updateState(expanded: Boolean) {
        if (isExpanded == expanded) return
        isExpanded = expanded
        arrowView.setImageResource(if (expanded) R.drawable.ic_down_arrow else R.drawable.ic_up_arrow)
    }
}
