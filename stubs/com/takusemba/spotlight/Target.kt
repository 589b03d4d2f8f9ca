// Stand-in for com.takusemba.spotlight.Target (Spotlight, not served): one view to point at, the shape of the hole
// around it, an effect, the overlay shown with it and its listener.
package com.takusemba.spotlight

import android.graphics.PointF
import android.view.View
import com.takusemba.spotlight.effet.Effect
import com.takusemba.spotlight.shape.Shape

class Target private constructor(
    val anchor: PointF,
    val shape: Shape?,
    val effect: Effect?,
    val overlay: View?,
    val listener: OnTargetListener?
) {
    class Builder {
        private var anchor = PointF()
        private var shape: Shape? = null
        private var effect: Effect? = null
        private var overlay: View? = null
        private var listener: OnTargetListener? = null

        /** Points at the centre of the view, in window coordinates. */
        fun setAnchor(view: View): Builder = apply {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            anchor = PointF(location[0] + view.width / 2f, location[1] + view.height / 2f)
        }

        fun setShape(shape: Shape): Builder = apply { this.shape = shape }

        fun setEffect(effect: Effect): Builder = apply { this.effect = effect }

        fun setOverlay(overlay: View): Builder = apply { this.overlay = overlay }

        fun setOnTargetListener(listener: OnTargetListener): Builder = apply { this.listener = listener }

        fun build() = Target(anchor, shape, effect, overlay, listener)
    }
}
