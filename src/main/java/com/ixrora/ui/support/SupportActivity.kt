package com.ixrora.ui.support

import com.ixrora.app.R
import com.ixrora.ui.base.BaseFragment
import com.ixrora.ui.base.mvp.BaseMvpActivity
import com.ixrora.ui.support.home.SupportHomeFragment
import com.ixrora.ui.support.navigation.SupportNavigationController
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_support.*

/**
 * Help and support: the help home first, then the pages it opens (help center, contact us, forms, about)
 */
class SupportActivity : BaseMvpActivity<SupportActivityContract.Presenter>(), SupportActivityContract.View {
    @Inject
    lateinit var navigationController: SupportNavigationController

    override fun getLayoutId() = R.layout.activity_support

    override fun initViews() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { navigateBack() }
    }

    override fun onBackPressed() {
        navigateBack()
    }

    override fun getScreenName(): String = "Yardım"

    override fun setTitle(title: CharSequence?) {
        toolbarTitle.text = title.toString()
    }

    override fun setTitle(titleId: Int) {
        toolbarTitle.setText(titleId)
    }

    override fun getFragmentContainerId() = R.id.frameLayoutContainerSupport

    override fun createInitialFragment(): BaseFragment? = SupportHomeFragment()

    private fun navigateBack() {
        if (navigationController.hasBackStack()) {
            navigationController.goBack()
            if (!navigationController.hasBackStack()) {
                setTitle(R.string.support_title)
            }
        } else {
            super.onBackPressed()
        }
    }
}
