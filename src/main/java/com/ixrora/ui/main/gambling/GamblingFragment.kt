/*
 * Shows the gambling information screen in two steps: setupView fills a fixed legal-age image and
 * warning text from resource strings, and later the presenter calls showGambling to fill the
 * response image, an HTML body and a contacts line with one tappable link. All resource strings
 * come from the injected ResourceRepository, so it must be injected before setupView runs. The
 * link span reads its URL from the same repository and opens it in whatever app handles a view
 * intent.
 */
package com.ixrora.ui.main.gambling

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ixrora.app.R
import com.ixrora.domain.usecase.cms.model.GamblingResponse
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.util.ResourceRepository
import com.ixrora.util.SpannableStringUtil
import com.bumptech.glide.Glide
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_gambling.*

class GamblingFragment : BaseMvpFragment<GamblingContract.Presenter>(), GamblingContract.View {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    companion object {}

    override fun getLayoutId() = R.layout.fragment_gambling

    override fun setupView(rootView: View) {
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        // Glide is tied to this fragment, so the load follows its lifecycle; centerInside scales
        // the image down to fit without cropping.
        Glide.with(this)
                .load(resourceRepository.getString("image_about_us_legal_age"))
                .centerInside()
                .into(appCompatImageView18)

        // The warning string is parsed as HTML, so its tags become styling and do not show as
        // text.
        appCompatTextView18Description.text = Html.fromHtml(resourceRepository.getString("description_about_legal_warning"))
    }

    override fun showGambling(gamblingResponse: GamblingResponse) {
        Glide.with(this)
                .load(gamblingResponse.image)
                .centerInside()
                .into(imageViewGambling)

        textViewGambling.text = Html.fromHtml(gamblingResponse.textContent)

        // Without LinkMovementMethod the span would still be drawn, but taps would never reach its
        // onClick.
        textViewContacts.movementMethod = LinkMovementMethod.getInstance()
        textViewContacts.text = SpannableStringUtil.buildSpannable(
                resourceRepository.getString("description_responsible_betting"),
                resourceRepository.getString("link_responsible_betting_yesilay_text"),
                YesilAyTextSpan(this, textViewContacts.context))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Span for the contacts link; it keeps the fragment to read the URL and start the activity,
    // and the context to resolve the font and color.
    class YesilAyTextSpan(private val fragment: GamblingFragment, private val context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // The URL is read at tap time, not when the span is built.
            intent.data = Uri.parse(fragment.resourceRepository.getString("link_responsible_betting_yesilay"))
            try {
                fragment.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        /**
         * The default link paint is applied first, then the underline is removed and the bold font
         * and jungle_green color replace the defaults.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.typeface = ResourcesCompat.getFont(context, R.font.ubuntu_bold)
            ds.color = ContextCompat.getColor(context, R.color.jungle_green)
        }
    }
}
