package animation

import android.animation.ValueAnimator
import com.ixrora.widget.odds.BetButton

class BetButtonColorAnimator(
    val button: BetButton, val action: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (action) {
            0 -> {
                button.betValueTextPaint.color = (animator.animatedValue as Int)
                button.invalidate()
            }
            else -> {
                button.betValueBackgroundPaint.color = (animator.animatedValue as Int)
                button.invalidate()
            }
        }
    }

}
