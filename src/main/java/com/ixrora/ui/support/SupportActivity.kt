/*
 * Hosts the support screens in one container. The initial fragment is always the help home.
 * onCreate can then open a specific page straight away from the "page" extra. The toolbar title is
 * set through the overridden setTitle, which child screens also call. Back first pops the support
 * navigation stack, and it leaves the activity only when that stack is empty.
 */
package com.ixrora.ui.support

import android.app.Activity
import android.os.Bundle
import androidx.annotation.StringRes
import com.ixrora.app.R
import com.ixrora.ui.base.BaseFragment
import com.ixrora.ui.base.mvp.BaseMvpActivity
import com.ixrora.ui.support.about.AboutFragment
import com.ixrora.ui.support.home.SupportHomeFragment
import com.ixrora.ui.support.kvkkform.KvkkFormFragment
import com.ixrora.ui.support.navigation.SupportNavigationController
import com.ixrora.ui.support.registerform.RegistrationFormFragment
import com.ixrora.util.KeyboardUtil
import kotlinx.android.synthetic.main.activity_support.*
import javax.inject.Inject

class SupportActivity : BaseMvpActivity<SupportActivityPresenter>(), SupportActivityContract.View {

    @Inject
    lateinit var navigationController: SupportNavigationController

    override fun getLayoutId(): Int {
        return R.layout.activity_support
    }

    override fun getFragmentContainerId(): Int {
        return R.id.frameLayoutContainerSupport
    }

    override fun getScreenName(): String = "Yardım"

    override fun initViews() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun createInitialFragment(): BaseFragment {
        return SupportHomeFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extras, no "page" value or an unknown value, onCreate returns and only the help
        // home stays shown.
        intent?.extras?.let { extras ->
            when (extras.getString("page") ?: return) {
                "kvkk" -> {
                    setTitle(R.string.kvkk_info_text)
                    navigationController.openFragment(KvkkFormFragment(), true)
                }
                "uyelik-sozlesmesi" -> {
                    setTitle(R.string.registration_form_menu_title)
                    navigationController.openFragment(RegistrationFormFragment(), true)
                }
                "yardim-konulari" -> {
                    setTitle(R.string.frequently_asked_questions)
                    navigationController.openHelpCenter()
                }
                "bize-yazin" -> navigationController.openContactUs(false)
                "hakkimizda" -> {
                    setTitle(R.string.about)
                    navigationController.openFragment(AboutFragment(), true)
                }
                else -> return
            }
        }
    }

    override fun onBackPressed() {
        if (navigationController.hasBackStack()) {
            // The keyboard is hidden before popping, so it does not stay open over the screen
            // underneath.
            currentFocus?.let { KeyboardUtil.hideKeyboard(it) }
            navigationController.goBack()
        } else {
            // callingActivity is non-null only when this activity was started for a result, so
            // RESULT_OK is reported only to such a caller.
            if (callingActivity != null) {
                setResult(Activity.RESULT_OK)
            }
            super.onBackPressed()
        }
    }

    /**
     * Writes into the custom toolbar text view rather than the window title. Fragments reach this
     * method through activity?.setTitle.
     */
    override fun setTitle(@StringRes titleId: Int) {
        toolbarTitle.setText(titleId)
    }
}
