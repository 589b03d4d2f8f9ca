/*
 * Hands drawing, size changes and touches of a LinearLayout to its ScratchoffController, which
 * renders the layout's normal look into a bitmap layer and draws that instead while scratching.
 */
package com.ixrora.util.scratchnew.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import com.ixrora.util.scratchnew.ScratchoffController

/** A LinearLayout drawn (background and children) as a scratch layer that touches clear. */
class ScratchableLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ScratchableLayout {

    /**
     * The lambda calls LinearLayout's own draw, so the controller renders the unscratched look
     * without re-entering the overridden draw.
     */
    override val scratchoffController: ScratchoffController = ScratchoffController(this) { super.draw(it) }

    init {
        // A ViewGroup skips draw by default, and the layer would then never be shown.
        setWillNotDraw(false)
    }

    override fun draw(canvas: Canvas) {
        if (!scratchoffController.draw(canvas)) {
            super.draw(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        scratchoffController.onSizeChanged(w, h)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        scratchoffController.onTouch(event) || super.onTouchEvent(event)
}
