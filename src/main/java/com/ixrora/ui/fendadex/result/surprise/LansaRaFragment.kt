/*
 * Shows a full-screen dialog for a surprise prize, with the prize's code, a description line, the
 * brand logo and a celebratory GIF that hides itself 2.5 s after it is ready. The caller assigns
 * the public prize field directly before the fragment is created. onCreate dismisses when the
 * prize is missing or has id 0, and initViews reads it to fill the views. The home and details
 * buttons call the presenter and then dismiss. A single main-thread handler posts the GIF hide, so
 * onDestroyView can cancel it.
 */
package com.ixrora.ui.fendadex.result.surprise

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import com.ixrora.app.R
import com.ixrora.domain.usecase.fendadex.model.AvailablePrize
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import lansara.LansaRaClickListener
import kotlinx.android.synthetic.main.fragment_wheel_of_fortune_surprise.*
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class LansaRaFragment :
    BaseMvpDialogFragment<LansaRaContract.Presenter>(),
    LansaRaContract.View {

    /**
     * Lateinit, so it must be injected before initViews runs; otherwise the first getString call
     * throws.
     */
    @Inject
    lateinit var resourceRepository: ResourceRepository


    override fun getLayoutResId(): Int = R.layout.fragment_wheel_of_fortune_surprise

    /**
     * Must be assigned before onCreate. It is not kept in the arguments, so a fragment the system
     * recreates starts with null and dismisses itself.
     */
    var prize: AvailablePrize? = null

    /**
     * Kept as a field so onDestroyView can remove the pending GIF hide.
     */
    private val dismissHandler = Handler(Looper.getMainLooper())

    /**
     * Every read of prize uses ?., so a null prize yields a null code, campaign id 0 and a null
     * logo model instead of a crash.
     */
    override fun initViews(dialogView: View) {
        (surpriseButtonHome as Button).text = resourceRepository.getString("button_main_page")
        (surpriseButtonDetails as Button).text = resourceRepository.getString("button_details")

        (surpriseButtonHome as Button).setOnClickListener {
            presenter.navigateToHome()
            dismiss()
        }

        (surpriseButtonDetails as Button).setOnClickListener {
            // Falls back to campaign id 0 when prize is null.
            presenter.navigateToDetails(prize?.campaignId ?: 0L)
            dismiss()
        }

        // Close only dismisses and starts no navigation.
        surpriseButtonClose.setOnClickListener {
            dismiss()
        }

        (surpriseSecretCode as AppCompatTextView).text = prize?.code

        (surpriseWonValue as AppCompatTextView).text = resourceRepository.getFormattedString(
            "fendadex_surprise_title_text",
            prize?.description.toString()
        )

        // Glide.with(View) scopes the logo request to the fragment or activity that holds that
        // view.
        Glide.with(surpriseBrandLogo)
            .load(prize?.logoUrl)
            .into(surpriseBrandLogo)

        textViewLansaRaDesc.text = resourceRepository.getString("fendadex_surprise_details")

        surpriseCopyCode.setOnClickListener(LansaRaClickListener(this, 3))

        surpriseGif.visibility = View.VISIBLE

        // Same GIF setup as in the plain result dialog: no disk caching, shown first, then hidden
        // later through dismissHandler.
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
                    // False keeps Glide's default failure handling.
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // surpriseGif is read without a null check; removing this handler's callbacks
                    // in onDestroyView stops the runnable from firing after the view is gone.
                    dismissHandler.postDelayed(Runnable {
                        surpriseGif.visibility = View.GONE
                    }, 2500)
                    // False lets Glide still set the GIF on the view.
                    return false
                }

            }).into(surpriseGif)
    }

    /**
     * Same window styling as in the result dialog, applied once the dialog exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.run {
            window?.let {
                it.run {
                    setBackgroundDrawableResource(R.color.theme_main_green)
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
        // Example: a prize with id 0L is treated like no prize at all, and the dialog closes right
        // away.
        if (prize == null || prize?.id == 0L) {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // A null token removes every pending callback and message on this handler before the view
        // is torn down.
        dismissHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object

}
