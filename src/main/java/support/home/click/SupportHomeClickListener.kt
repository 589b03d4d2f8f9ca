/*
 * Dispatches taps on the support home menu by the constructor's action value. Apart from the
 * Zendesk help center path, each branch sets the activity title and then asks the fragment's
 * presenter to open the matching screen. Because activity is reached with ?., a detached fragment
 * skips the title but still calls the presenter.
 */
package support.home.click

import android.os.Build
import android.view.View
import com.ixrora.app.R
import com.ixrora.ui.support.home.SupportHomeFragment
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

class SupportHomeClickListener(val fragment: SupportHomeFragment, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {

            0 -> {
                // Zendesk needs an API level above LOLLIPOP (21) and a config whose isZendeskLive
                // is true. A null config counts as false, so every other case falls back to the
                // presenter's frequently asked questions screen.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    if (fragment.resourceRepository.configHolder.config?.isZendeskLive == true) {
                        // The article config is passed to the help center, so articles opened from
                        // it also hide the contact-us button.
                        ViewArticleActivity.builder().withContactUsButtonVisible(false).config().also {
                            HelpCenterActivity.builder()
                                .withContactUsButtonVisible(false)
                                .withCategoriesCollapsed(true)
                                .show(fragment.requireContext(), it)
                        }
                    } else {
                        fragment.activity?.setTitle(R.string.frequently_asked_questions)
                        fragment.presenter.openFrequentlyAskedQuestions()
                    }
                } else {
                    fragment.activity?.setTitle(R.string.frequently_asked_questions)
                    fragment.presenter.openFrequentlyAskedQuestions()
                }
            }

            1 -> {
                fragment.activity?.setTitle(R.string.contact_us_menu_title)
                // Only this branch makes the fragment's contact button visible.
                fragment.setContactButtonVisible(true)
                fragment.presenter.openContactUs()
            }

            2 -> {
                fragment.activity?.setTitle(R.string.registration_form_menu_title)
                fragment.presenter.openRegistrationForm()
            }

            3 -> {
                fragment.activity?.setTitle(R.string.kvkk_info_text)
                fragment.presenter.openKvkkInfo()
            }

            else -> {
                // Covers action 4 and any other value.
                fragment.activity?.setTitle(R.string.about)
                fragment.presenter.openAbout()
            }

        }
    }

}
