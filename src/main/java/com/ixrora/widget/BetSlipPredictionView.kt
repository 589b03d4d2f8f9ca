/*
 * Shows a bet-slip prediction panel in one of four modes (prediction, error, options, login), with
 * a progress bar and an animated rate. setMode makes exactly one mode layout visible and then
 * shows the whole view, and hideAll hides everything and resets the progress to 1000.
 * showPrediction turns a 0–1 probability into a percentage string and a progress target, and
 * animates toward the target when the bar has to rise or when shouldAnimate is set. shouldAnimate
 * is consumed by each showPrediction call, and user actions are reported through
 * PredictionViewCallback.
 */
package com.ixrora.widget

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.ixrora.app.R
import com.ixrora.util.CustomTypefaceSpan
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.setVisibleOrGone
import kotlinx.android.synthetic.main.view_betslip_prediction.view.*
import java.util.Locale

class BetSlipPredictionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {
    var callback: PredictionViewCallback? = null
    /**
     * When true, the next showPrediction animates even if the progress does not rise; that call
     * then resets it to false.
     */
    var shouldAnimate = false

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_betslip_prediction, this, true)

        // The view stays hidden until setMode is called.
        visibility = GONE
        // Closing notifies onCloseRequested first, hides the view, and then calls
        // onPredictionBack.
        imageViewClose.setOnClickListener {
            callback?.onCloseRequested()
            hideAll()
            callback?.onPredictionBack()
        }
        // Only the options layout is hidden here; the outer view stays visible.
        imageViewOptionsClose.setOnClickListener { constrainLayoutPredictionOptionsView.setVisibleOrGone(false) }
        imageViewErrorInfo.setOnClickListener { callback?.onOptionsRequested() }
        imageViewErrorClose.setOnClickListener {
            callback?.onErrorClosed()
            hideAll()
            callback?.onPredictionBack()
        }
        constrainLayoutPredictionErrorView.setOnClickListener {
            callback?.onErrorClosed()
            hideAll()
            callback?.onPredictionBack()
        }
        buttonDismiss.setOnClickListener { callback?.onPredictionBack() }
        buttonDismissCompletely.setOnClickListener { callback?.onCloseRequested() }
    }

    fun hideAll() {
        visibility = GONE
        // Because of this reset, a later prediction whose target is below 1000 is only animated if
        // shouldAnimate is set; otherwise it jumps to the target.
        progressBar.progress = 1000
        constrainLayoutPredictionView.setVisibleOrGone(false)
        constrainLayoutPredictionErrorView.setVisibleOrGone(false)
        constrainLayoutPredictionOptionsView.setVisibleOrGone(false)
        constrainLayoutPredictionLoginView.setVisibleOrGone(false)
    }

    fun animateProgress(overshootTension: Float, progressTo: Int) {
        val currentProgress = progressBar.progress
        // ObjectAnimator drives the "progress" property through the bar's progress setter,
        // starting from the current value.
        val anim = ObjectAnimator.ofInt(progressBar, "progress", currentProgress, progressTo)
        anim.duration = 400
        anim.interpolator = OvershootInterpolator(overshootTension)
        anim.addUpdateListener { progressBar.progress = progressBar.progress }
        anim.start()
    }

    fun showPrediction(title: String, progress: Double, description: String) {
        // Example: progress 0.4567 gives rate 45.67 and progressPercent 456.7.
        val rate = 100 * progress
        val progressPercent = 1000 * progress

        // Values below 1 become 1 before toInt, and the max then lifts the target to at least 10;
        // 456.7 becomes 456.
        var targetProg = Math.max((if (progressPercent < 1.0) 1.0 else progressPercent).toInt(), 10)

        setMode(Mode.PREDICTION)
        textViewDescription.text = description

        // Rates below 0.01 show "0.01". Otherwise the value is formatted with two decimals in the
        // US locale, the dot becomes a comma, and ",00" is dropped: 45.67 gives "45,67" and 50.0
        // gives "50".
        val fixedRateString: String =
            if (rate < 0.01) "0.01" else String.format(Locale.US, "%.2f", rate).replace(".", ",").replace(",00", "")

        // If the title holds the %@ placeholder, the rate is put inline and coloured, bolded and
        // enlarged with spans; the separate rate view is hidden.
        if (title.contains("%@")) {
            textViewRate.visibility = GONE
            textViewTitle.text = title.replace("%@", " %$fixedRateString")

            val spannableString = SpannableString(textViewTitle.text)
            SpannableStringUtil.setSpans(
                spannableString,
                "%$fixedRateString",
                ForegroundColorSpan(Color.parseColor("#e09d38")),
                CustomTypefaceSpan(ResourcesCompat.getFont(textViewTitle.context, R.font.ubuntu_bold)!!),
                RelativeSizeSpan(1.2f)
            )
            textViewTitle.text = SpannableStringBuilder(spannableString)

        } else {
            textViewRate.visibility = VISIBLE
            textViewTitle.text = title
            textViewRate.text = "%$fixedRateString"
            // With REVERSE and a repeat count of 3 the pulse runs four 400 ms passes (up, down,
            // up, down), so the rate ends back at its normal scale.
            if (shouldAnimate || progressBar.progress < targetProg) {
                val scaleUpX = PropertyValuesHolder.ofFloat("scaleX", 1.2f)
                val scaleUpY = PropertyValuesHolder.ofFloat("scaleY", 1.2f)
                val scaleAnim = ObjectAnimator.ofPropertyValuesHolder(textViewRate, scaleUpX, scaleUpY)
                with(scaleAnim) {
                    duration = 400
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = 3
                    start()
                }
            }
        }

        // The bar animates when it has to rise or when shouldAnimate is set. Otherwise the target
        // is set directly in a posted runnable, without animation.
        if (progressBar.progress < targetProg) animateProgress(tensionForProgress(targetProg - progressBar.progress), targetProg) else if (shouldAnimate) animateProgress(
            tensionForProgress(targetProg - progressBar.progress), targetProg
        ) else progressBar.post { progressBar.progress = targetProg }
        shouldAnimate = false
    }

    /**
     * Exactly one of the four layouts ends up visible, and the whole view is shown.
     */
    fun setMode(mode: Mode) {
        when (mode) {
            Mode.PREDICTION -> {
                constrainLayoutPredictionView.setVisibleOrGone(true)
                constrainLayoutPredictionErrorView.setVisibleOrGone(false)
                constrainLayoutPredictionOptionsView.setVisibleOrGone(false)
                constrainLayoutPredictionLoginView.setVisibleOrGone(false)
            }
            Mode.ERROR -> {
                constrainLayoutPredictionView.setVisibleOrGone(false)
                constrainLayoutPredictionErrorView.setVisibleOrGone(true)
                constrainLayoutPredictionOptionsView.setVisibleOrGone(false)
                constrainLayoutPredictionLoginView.setVisibleOrGone(false)
            }
            Mode.OPTIONS -> {
                constrainLayoutPredictionView.setVisibleOrGone(false)
                constrainLayoutPredictionErrorView.setVisibleOrGone(false)
                constrainLayoutPredictionOptionsView.setVisibleOrGone(true)
                constrainLayoutPredictionLoginView.setVisibleOrGone(false)
            }
            Mode.LOGIN -> {
                constrainLayoutPredictionView.setVisibleOrGone(false)
                constrainLayoutPredictionErrorView.setVisibleOrGone(false)
                constrainLayoutPredictionOptionsView.setVisibleOrGone(false)
                constrainLayoutPredictionLoginView.setVisibleOrGone(true)
            }
        }
        visibility = VISIBLE
    }

    enum class Mode {
        PREDICTION,
        ERROR,
        OPTIONS,
        LOGIN
    }

    /**
     * This view itself calls onPredictionBack, onCloseRequested, onErrorClosed and
     * onOptionsRequested.
     */
    interface PredictionViewCallback {
        fun onPredictionBack()
        fun onCloseRequested()
        fun onSubmitRequested()
        fun onRetryRequested()
        fun onErrorClosed()
        fun onInfoRequested()
        fun onOptionsRequested()
        fun onLoginRequested()
    }

    companion object {
        // The shorter the remaining distance, the stronger the overshoot.
        private fun tensionForProgress(progress: Int) = when {
            // The argument is target minus current, so a falling bar gives a negative distance and
            // also gets 11f. A rise from 0 to 456 gets 2f, and a rise of 30 gets 11f.
            progress < 50  -> 11f
            progress < 100 -> 10f
            progress < 200 -> 8f
            progress < 300 -> 6f
            progress < 400 -> 4f
            else           -> 2f
        }
    }
}
