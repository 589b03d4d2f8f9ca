/*
 * Draws a filled circle split into two sectors, starting at the top and going clockwise: the left
 * share first in its colour, then the right share in the other colour. The two percentages act as
 * weights and need not add up to 100.
 */
package com.ixrora.widget.piechart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * A two-part pie: the left (home) share and the right (away) share of the circle, each in its own colour.
 */
class PieChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paintLeft = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val paintRight = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val bounds = RectF()

    @Px
    private var radius = 0
    private var percentageLeft = 0
    private var percentageRight = 0

    fun setRadius(@Px radius: Int) {
        this.radius = radius
    }

    fun setPaintLeftColor(@ColorInt color: Int) {
        paintLeft.color = color
    }

    fun setPaintRightColor(@ColorInt color: Int) {
        paintRight.color = color
    }

    fun setPercentageLeft(percentage: Int) {
        percentageLeft = percentage
    }

    fun setPercentageRight(percentage: Int) {
        percentageRight = percentage
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = percentageLeft + percentageRight
        // Nothing is drawn until the two shares add up to more than zero.
        if (total <= 0) return
        // A radius of 0 (the default) fits the circle to half the shorter side of the view.
        val r = if (radius > 0) radius.toFloat() else minOf(width, height) / 2f
        val cx = width / 2f
        val cy = height / 2f
        bounds.set(cx - r, cy - r, cx + r, cy + r)
        // Example: left 60 and right 40 give a left sector of 216 degrees and a right one of 144.
        // Left 3 and right 1 give 270 and 90.
        val leftSweep = 360f * percentageLeft / total
        canvas.drawArc(bounds, -90f, leftSweep, true, paintLeft)
        canvas.drawArc(bounds, -90f + leftSweep, 360f - leftSweep, true, paintRight)
    }
}
