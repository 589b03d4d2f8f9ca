// Stand-in for com.takusemba.spotlight.effet.Effect (Spotlight, not served): what is drawn around a target's hole.
package com.takusemba.spotlight.effet

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

interface Effect {
    fun draw(canvas: Canvas, point: PointF, value: Float, paint: Paint)
}
