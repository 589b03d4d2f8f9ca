package com.ixrora.util.scratchnew

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.MotionEvent
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import java.lang.ref.WeakReference

/**
 * Scratch-off of a view's layer: [init] renders the view (its background and children) into an overlay bitmap that
 * is drawn in its place; touch moves clear a path of [touchRadius] on it. After each move the cleared fraction is
 * measured at [thresholdPixelQuality]; once it reaches [revealFullAtPercent] the layer is cleared fully (faded out
 * over [animationTimeMillis] with [animationInterpolator] when [isAnimateReveal]), [completed] becomes true and the
 * [thresholdChangedListener] is told.
 *
 * @param drawLayer draws the view's own content (its super.draw) into the given canvas
 */
class ScratchoffController(
    private val view: View,
    private val drawLayer: (Canvas) -> Unit
) {

    interface ThresholdChangedListener {
        fun onThresholdReached()
    }

    var thresholdChangedListener: WeakReference<ThresholdChangedListener> = WeakReference(null)

    /** The same listener as [thresholdChangedListener]. */
    var scratchoffListener: WeakReference<ThresholdChangedListener>
        get() = thresholdChangedListener
        set(value) {
            thresholdChangedListener = value
        }

    var touchRadius: Int = 30
    var revealFullAtPercent: Float = 0.65f
    var isAnimateReveal: Boolean = true
    var animationTimeMillis: Long = 1000L
    var animationInterpolator: Interpolator = LinearInterpolator()
    var thresholdPixelQuality: ScratchoffThresholdProcessor.Quality = ScratchoffThresholdProcessor.Quality.LOW

    var completed: Boolean = false
    var scratchEnabled: Boolean = false

    private var initialized = false
    private var overlay: Bitmap? = null
    private var overlayCanvas: Canvas? = null
    private var processor = ScratchoffThresholdProcessor(thresholdPixelQuality)
    private var revealAnimator: ValueAnimator? = null
    private var lastX = 0f
    private var lastY = 0f

    private val overlayPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    /** Starts (or restarts) scratching with the settings above; the layer is rendered again from the view. */
    fun init() {
        val animator = revealAnimator
        revealAnimator = null
        animator?.cancel()
        processor = ScratchoffThresholdProcessor(thresholdPixelQuality)
        clearPaint.strokeWidth = touchRadius * 2f
        overlayPaint.alpha = 255
        overlay?.recycle()
        overlay = null
        overlayCanvas = null
        completed = false
        scratchEnabled = true
        initialized = true
        view.invalidate()
    }

    /** Draws the scratch layer in place of the view; false while there is no layer (the view draws itself). */
    fun draw(canvas: Canvas): Boolean {
        if (!initialized) return false
        val layer = overlay ?: createOverlay() ?: return false
        canvas.drawBitmap(layer, 0f, 0f, overlayPaint)
        return true
    }

    fun onSizeChanged(width: Int, height: Int) {
        if (!initialized || width <= 0 || height <= 0) return
        val wasCleared = completed && !scratchEnabled
        overlay?.recycle()
        overlay = null
        overlayCanvas = null
        if (wasCleared) createOverlay()?.eraseColor(Color.TRANSPARENT)
        view.invalidate()
    }

    fun onTouch(event: MotionEvent): Boolean {
        if (!scratchEnabled) return false
        val canvas = overlayCanvas ?: run { createOverlay(); overlayCanvas } ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                view.parent?.requestDisallowInterceptTouchEvent(true)
                lastX = event.x
                lastY = event.y
                canvas.drawPoint(lastX, lastY, clearPaint)
                view.invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                for (i in 0 until event.historySize) {
                    clearLine(canvas, event.getHistoricalX(i), event.getHistoricalY(i))
                }
                clearLine(canvas, event.x, event.y)
                view.invalidate()
                checkThreshold()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                view.parent?.requestDisallowInterceptTouchEvent(false)
                checkThreshold()
            }
        }
        return true
    }

    /** Clears the whole layer at once and stops scratching. */
    fun clearScratchLayer() {
        val animator = revealAnimator
        revealAnimator = null
        animator?.cancel()
        scratchEnabled = false
        (overlay ?: createOverlay())?.eraseColor(Color.TRANSPARENT)
        overlayPaint.alpha = 255
        view.invalidate()
    }

    private fun clearLine(canvas: Canvas, x: Float, y: Float) {
        canvas.drawLine(lastX, lastY, x, y, clearPaint)
        lastX = x
        lastY = y
    }

    private fun createOverlay(): Bitmap? {
        val width = view.width
        val height = view.height
        if (width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawLayer(canvas)
        overlay = bitmap
        overlayCanvas = canvas
        return bitmap
    }

    private fun checkThreshold() {
        if (completed) return
        val layer = overlay ?: return
        if (processor.clearedFraction(layer) < revealFullAtPercent) return
        completed = true
        scratchEnabled = false
        if (isAnimateReveal) {
            revealAnimator = ValueAnimator.ofInt(255, 0).apply {
                duration = animationTimeMillis
                interpolator = animationInterpolator
                addUpdateListener {
                    overlayPaint.alpha = it.animatedValue as Int
                    view.invalidate()
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (revealAnimator === animation) clearScratchLayer()
                    }
                })
                start()
            }
        } else {
            clearScratchLayer()
        }
        thresholdChangedListener.get()?.onThresholdReached()
    }
}
