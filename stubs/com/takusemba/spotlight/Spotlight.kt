// Stand-in for com.takusemba.spotlight.Spotlight (takusemba Spotlight 2.0.5, not served from the registry): a
// walkthrough that darkens the activity, cuts a hole around each target in turn and shows the target's overlay.
package com.takusemba.spotlight

import android.animation.TimeInterpolator
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

class Spotlight private constructor(
    private val view: SpotlightView,
    private val targets: Array<out Target>,
    private val duration: Long,
    private val interpolator: TimeInterpolator,
    private val container: ViewGroup,
    private val listener: OnSpotlightListener?
) {
    private var current = -1

    fun start() {
        if (current >= 0 || targets.isEmpty()) return
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(duration).setInterpolator(interpolator).start()
        listener?.onStarted()
        show(0)
    }

    fun finish() {
        if (current < 0) return
        targets[current].listener?.onEnded()
        current = -1
        // The view goes at once here; the library first fades it out.
        container.removeView(view)
        listener?.onEnded()
    }

    /**
     * Only the first target is ever shown, since show is private; the library's next, previous and
     * show step through the targets.
     */
    private fun show(index: Int) {
        current = index
        view.show(targets[index])
        targets[index].listener?.onStarted()
    }

    class Builder(private val activity: Activity) {
        private var targets: Array<out Target> = emptyArray()
        private var backgroundColor = Color.argb(0xB2, 0, 0, 0)
        private var duration = 1000L
        private var interpolator: TimeInterpolator = DecelerateInterpolator(2f)
        private var listener: OnSpotlightListener? = null

        fun setTargets(vararg targets: Target): Builder = apply { this.targets = targets }

        fun setBackgroundColor(color: Int): Builder = apply { backgroundColor = color }

        fun setDuration(duration: Long): Builder = apply { this.duration = duration }

        fun setAnimation(interpolator: TimeInterpolator): Builder = apply { this.interpolator = interpolator }

        fun setOnSpotlightListener(listener: OnSpotlightListener): Builder = apply { this.listener = listener }

        fun build() = Spotlight(
            SpotlightView(activity, backgroundColor), targets, duration, interpolator,
            activity.window.decorView as ViewGroup, listener
        )
    }

    private class SpotlightView(context: Context, private val backgroundColor: Int) : FrameLayout(context) {
        private val shapePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        private val effectPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        private var target: Target? = null

        init {
            setWillNotDraw(false)
            setLayerType(LAYER_TYPE_SOFTWARE, null)
            isClickable = true
        }

        fun show(target: Target) {
            removeAllViews()
            this.target = target
            target.overlay?.let { overlay ->
                (overlay.parent as? ViewGroup)?.removeView(overlay)
                addView(overlay, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            }
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            canvas.drawColor(backgroundColor)
            val target = target ?: return
            // Effect and shape are drawn once at value 1; the library animates them.
            target.effect?.draw(canvas, target.anchor, 1f, effectPaint)
            target.shape?.draw(canvas, target.anchor, 1f, shapePaint)
        }
    }
}
