/*
 * Draws a wheel of coloured slices from a list of LuckyItem and turns it to a chosen slice.
 * LuckyWheelView is a frame holding one Wheel that fills it. It forwards data and spin requests
 * and relays the Wheel's onSpinEnd index to the registered listener. The Wheel computes a
 * clockwise rotation that brings the target slice's middle to the top. It then animates the view's
 * rotation property to that angle and reports the index when the animation ends.
 */
package com.ixrora.widget.fendadex

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

/** The wheel of fortune: slices drawn from [LuckyItem]s; spun to a target slice, it tells its listener which slice it stopped on. */
class LuckyWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface LuckyRoundItemSelectedListener {
        fun luckyRoundWheelItemSelected(index: Int)
    }

    val wheel = Wheel(context)

    private var itemSelectedListener: LuckyRoundItemSelectedListener? = null

    init {
        addView(wheel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The listener is read only when the spin ends, so one set after a spin starts still gets
        // its result.
        wheel.onSpinEnd = { index -> itemSelectedListener?.luckyRoundWheelItemSelected(index) }
    }

    fun setData(items: List<LuckyItem>) = wheel.setData(items)

    fun setLuckyRoundItemSelectedListener(listener: LuckyRoundItemSelectedListener?) {
        itemSelectedListener = listener
    }

    /**
     * Animated spin with no turns beyond FULL_ROUNDS.
     */
    fun startLuckyWheelWithTargetIndex(index: Int) = wheel.spinTo(index, 0, true)

    /** The turning disc itself. */
    class Wheel(context: Context) : View(context) {

        var onSpinEnd: ((Int) -> Unit)? = null

        private val items = arrayListOf<LuckyItem>()
        private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            textSize = 14 * context.resources.displayMetrics.scaledDensity
        }
        private val bounds = RectF()
        private var spinning = false

        fun setData(data: List<LuckyItem>) {
            items.clear()
            items.addAll(data)
            invalidate()
        }

        /**
         * Turns the wheel so that the slice at [index] stops under the pointer at the top, after [extraRounds]
         * full turns more than the usual ones; without [animate] it jumps there.
         */
        fun spinTo(index: Int, extraRounds: Int, animate: Boolean) {
            // Calls made while a spin runs, with no items or with an index out of range are
            // dropped, and onSpinEnd is not called.
            if (items.isEmpty() || spinning || index !in items.indices) return
            // Example: 8 items give a sweep of 45. The middle of index 2 lies at 112.5 degrees, so
            // target = 360 * 5 + 247.5 = 2047.5. Turning clockwise by 247.5 past whole turns
            // brings 112.5 to 360, the top.
            val sweep = 360f / items.size
            // Slice i spans [i * sweep, (i + 1) * sweep] from the top, clockwise: bring its middle to the top
            val target = 360f * (FULL_ROUNDS + extraRounds) + (360f - (index + 0.5f) * sweep)
            if (!animate) {
                // Without animation only the remainder matters: 2047.5 % 360 = 247.5 in the
                // example above.
                rotation = target % 360f
                onSpinEnd?.invoke(index)
                return
            }
            spinning = true
            // Starting from the angle reduced to one turn keeps each spin at about FULL_ROUNDS +
            // extraRounds turns, however many spins came before.
            rotation %= 360f
            ObjectAnimator.ofFloat(this, "rotation", rotation, target).apply {
                duration = SPIN_DURATION
                interpolator = DecelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        spinning = false
                        onSpinEnd?.invoke(index)
                    }
                })
                start()
            }
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            if (items.isEmpty()) return
            // The wheel is a circle in the centred square of the view's shorter side.
            val size = minOf(width, height).toFloat()
            val left = (width - size) / 2f
            val top = (height - size) / 2f
            bounds.set(left, top, left + size, top + size)
            val radius = size / 2f
            val sweep = 360f / items.size
            items.forEachIndexed { i, item ->
                // Canvas angles start at 3 o'clock: -90 puts slice 0 at the top
                val start = -90f + i * sweep
                slicePaint.color = item.secondaryColor
                canvas.drawArc(bounds, start, sweep, true, slicePaint)
                val middle = Math.toRadians((start + sweep / 2f).toDouble())
                // Labels sit at 65% of the radius on the bisector of their slice.
                val x = bounds.centerX() + (radius * 0.65f * Math.cos(middle)).toFloat()
                val y = bounds.centerY() + (radius * 0.65f * Math.sin(middle)).toFloat()
                textPaint.color = item.textColor
                // Each line of a label, split on newline, is drawn one text size lower than the
                // line before.
                item.topText.split("\n").forEachIndexed { line, text ->
                    canvas.drawText(text, x, y + line * textPaint.textSize, textPaint)
                }
            }
        }

        companion object {
            private const val FULL_ROUNDS = 5
            private const val SPIN_DURATION = 4000L
        }
    }
}
