/*
 * Copies each animated Int color onto one HorizontalBetButton paint, chosen by the action code,
 * then invalidates the button so the next draw uses the new color.
 */
package animation

import android.animation.ValueAnimator
import com.ixrora.widget.odds.HorizontalBetButton

class HorizontalBetButtonColorAnimator(
    val button: HorizontalBetButton, val action: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Code 0 sets the value text, 1 the value background and 2 the stroke. Any other code
        // falls back to the value background, the same as 1.
        when (action) {
            0 -> {
                button.betValueTextPaint.color = (animator.animatedValue as Int)
                button.invalidate()
            }
            1 -> {
                button.betValueBackgroundPaint.color = (animator.animatedValue as Int)
                button.invalidate()
            }
            2 -> {
                button.strokePaint.color = (animator.animatedValue as Int)
                button.invalidate()
            }
            else -> {
                button.betValueBackgroundPaint.color = (animator.animatedValue as Int)
                button.invalidate()
            }
        }
    }

}
