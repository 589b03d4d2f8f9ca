/*
 * Shows a full-screen dialog announcing a won prize, with a celebratory GIF that hides itself 2.5
 * s after it is ready. onCreate copies the prize name, the optional prize text and the campaign id
 * from the arguments into fields. initViews then reads those fields to fill the texts and wire the
 * buttons. The home and details buttons first call the presenter, which does the navigation, and
 * then dismiss; the close button only dismisses. onActivityCreated styles the dialog window once
 * the dialog exists.
 */
package com.ixrora.ui.fendadex.result

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import com.ixrora.util.extensions.orEmpty
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import kotlinx.android.synthetic.main.fragment_wheel_of_fortune_result.*
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class FendaDexResultFragment :
    BaseMvpDialogFragment<FendaDexResultContract.Presenter>(),
    FendaDexResultContract.View {

    /**
     * Lateinit, so it must be injected before initViews runs; otherwise the first getString call
     * throws.
     */
    @Inject
    lateinit var resourceRepository: ResourceRepository


    override fun getLayoutResId(): Int = R.layout.fragment_wheel_of_fortune_result

    /**
     * Prize name, used only when prizeText is empty; it stays empty when the argument is missing.
     */
    private var prize: String = ""
    /**
     * Preset result text that, when non-empty, replaces the formatted prize line.
     */
    private var prizeText: String = ""
    /**
     * Stays 0 when there are no arguments; Bundle.getLong also returns 0 for a missing key.
     */
    private var campaignId: Long = 0L

    /**
     * Reads the fields set in onCreate, so onCreate must have run first.
     */
    override fun initViews(dialogView: View) {

        (buttonDismiss).setOnClickListener {
            dismiss()
        }
        textViewFendaDexDesc.text = resourceRepository.getString("fendadex_prize_details")
        buttonHome.text = resourceRepository.getString("button_main_page")
        buttonDetails.text = resourceRepository.getString("button_details")

        // Example: prizeText "Free ride" is shown as it is; with prizeText empty and prize
        // "Coffee", the "fendadex_prize_text" format string gets "Coffee" as its argument.
        if (prizeText.isNotEmpty()) {
            resultText.text = prizeText.orEmpty()
        } else {
            resultText.text = resourceRepository.getFormattedString("fendadex_prize_text", prize.orEmpty())
        }

        // The presenter is called before dismiss, so navigation starts while the dialog is still
        // showing.
        buttonHome.setOnClickListener {
            presenter.navigateToHome()
            dismiss()
        }
        buttonDetails.setOnClickListener {
            presenter.navigateToDetails(campaignId = campaignId)
            dismiss()
        }

        // Made visible before the load so the GIF appears; onResourceReady hides it again.
        resultGif.visibility = View.VISIBLE

        // DiskCacheStrategy.NONE keeps the GIF out of Glide's disk cache, and Glide.with(this)
        // ties the request to this fragment's lifecycle.
        Glide.with(this).asGif()
            .load(R.drawable.kazanma_animasyonu)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide carry on with its normal failure handling on the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Hides the GIF 2500 ms after the first resource is ready; the ?. skips the
                    // change if the synthetic lookup finds no view by then.
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        resultGif?.visibility = View.GONE
                    }, 2500)
                    // False lets Glide still set the drawable on resultGif, so the GIF plays until
                    // it is hidden.
                    return false
                }

            }).into(resultGif)
    }

    /**
     * Runs after the dialog has been created, so the dialog and its window can be styled here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.run {
            window?.let {
                it.run {
                    setBackgroundDrawableResource(R.color.theme_main_green)
                    // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen bounds, with
                    // the green background behind it.
                    addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                }
            }

            // Lay the content out behind the status bar, with dark status bar icons where supported
            window?.decorView?.let { decorView ->
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                // The flag is OR'd onto the value just assigned so LAYOUT_STABLE is kept; the
                // check guards a constant that exists only from API 23.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    decorView.systemUiVisibility =
                        decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
                // The listener replaces the decor view's own onApplyWindowInsets handling and
                // hands the insets back unchanged.
                ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, insets -> insets }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument keys are read exactly as written; missing strings become empty, which makes
        // initViews use its fallback text.
        arguments?.let { bundle ->
            prize = bundle.getString("wonPrixe") ?: ""
            prizeText = bundle.getString("wonPrizeText") ?: ""
            campaignId = bundle.getLong("campaignId")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
