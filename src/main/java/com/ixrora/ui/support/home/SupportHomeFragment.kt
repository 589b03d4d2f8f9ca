/*
 * The help home screen. The index of each button in the setup list is handed to a shared click
 * listener as its action code. The listener then drives the presenter's open calls. Sub-screens
 * change the toolbar title, so onResume puts the support title back.
 */
package com.ixrora.ui.support.home

import android.view.View
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.setVisibleOrGone
import support.home.click.SupportHomeClickListener
import javax.inject.Inject

/**
 * Help home: the entries to the help center, contact us, membership agreement, KVKK text and about
 */
class SupportHomeFragment : BaseMvpFragment<SupportHomeContract.Presenter>(), SupportHomeContract.View {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    override fun getLayoutId(): Int = R.layout.fragment_support_home

    override fun getScreenName() = "Yardım"

    override fun setupView(view: View) {
        // List order defines the action codes: 0 is the help center, 1 contact us, 2 the
        // membership agreement, 3 the KVKK text and 4 about. Reordering this list changes what
        // each button does.
        listOf(
            R.id.buttonFrequentlyAskedQuestions,
            R.id.buttonContactUs,
            R.id.buttonRegistrationForm,
            R.id.buttonKvkkInfo,
            R.id.buttonAbout
        ).forEachIndexed { action, id ->
            view.findViewById<View>(id).setOnClickListener(SupportHomeClickListener(this, action))
        }
    }

    override fun onResume() {
        super.onResume()
        // Setting the title on resume restores it when the user comes back from a sub-screen that
        // set its own title.
        activity?.setTitle(R.string.support_title)
    }

    fun setContactButtonVisible(visible: Boolean) {
        view?.findViewById<View>(R.id.buttonContactUs).setVisibleOrGone(visible)
    }
}
