/*
 * Each open call delegates to SupportNavigationController. The help center and contact us have
 * their own calls. The other three pages replace the current fragment with a new instance and pass
 * true.
 */
package com.ixrora.ui.support.home

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.support.about.AboutFragment
import com.ixrora.ui.support.kvkkform.KvkkFormFragment
import com.ixrora.ui.support.navigation.SupportNavigationController
import com.ixrora.ui.support.registerform.RegistrationFormFragment
import javax.inject.Inject

class SupportHomePresenter @Inject constructor(
    private val navigationController: SupportNavigationController
) : BaseAbstractPresenter<SupportHomeContract.View>(), SupportHomeContract.Presenter {

    override fun openFrequentlyAskedQuestions() {
        navigationController.openHelpCenter()
    }

    override fun openContactUs() {
        // Passes false, as the activity does for its "bize-yazin" page.
        navigationController.openContactUs(false)
    }

    override fun openRegistrationForm() {
        // This path uses replaceFragment, while the activity's deep links open the same page with
        // openFragment.
        navigationController.replaceFragment(RegistrationFormFragment(), true)
    }

    override fun openKvkkInfo() {
        navigationController.replaceFragment(KvkkFormFragment(), true)
    }

    override fun openAbout() {
        navigationController.replaceFragment(AboutFragment(), true)
    }
}
