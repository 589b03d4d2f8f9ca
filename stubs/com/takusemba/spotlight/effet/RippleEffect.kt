// Stand-in for com.takusemba.spotlight.effet.RippleEffect (Spotlight, not served): a ring of the given colour that
// spreads from offset to radius around the target.
package com.takusemba.spotlight.effet

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

class RippleEffect(
    private val offset: Float,
    private val radius: Float,
    private val color: Int
) : Effect {
    override fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint) {
        paint.color = color
        canvas.drawCircle(point.x, point.y, offset + (radius - offset) * value, paint)
    }
}
