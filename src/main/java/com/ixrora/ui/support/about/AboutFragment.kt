/*
 * Fills the about screen when its view is set up. It asks the presenter to load the app version,
 * then writes a version string, a phone number and a year-stamped title into text views. It loads
 * three images through Glide and renders the legal warning text from HTML markup.
 */
package com.ixrora.ui.support.about

import android.text.Html
import android.view.View
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.util.ResourceRepository
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.fragment_about.*
import java.util.Calendar
import javax.inject.Inject

class AboutFragment : BaseMvpFragment<AboutFragmentContract.Presenter>(), AboutFragmentContract.View {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    companion object {}

    override fun getLayoutId(): Int = R.layout.fragment_about

    override fun setupView(rootView: View) {
        val versionTextView = textViewAboutVersion
        presenter.loadAppVersion()
        versionTextView.text = "8.3.538"
        // Phone number and title come from the base fragment's repository
        textViewAboutPhoneNumber.text =
            resourceRepo.k("about_us_customer_service_no")
        // The current calendar year is passed as the argument that goes with the title string
        // resource.
        textViewAboutTitle.text = resourceRepo.j(
            R.string.about_page_title,
            Calendar.getInstance().get(Calendar.YEAR)
        )

        // centerInside shrinks an image that is larger than the view to fit inside it and keeps
        // its aspect ratio. The three Glide loads differ only in resource key and target view.
        Glide.with(this)
            .load(resourceRepository.k("image_about_us_iddia"))
            .centerInside()
            .into(appCompatImageViewIddaa)

        Glide.with(this)
            .load(resourceRepository.k("image_about_us_spor_toto"))
            .centerInside()
            .into(appCompatImageViewSporToto)

        Glide.with(this)
            .load(resourceRepository.k("image_about_us_legal_age"))
            .centerInside()
            .into(appCompatImageView18)

        appCompatTextView18Description.text =
            Html.fromHtml(resourceRepository.k("description_about_legal_warning"))
    }
}
