/*
 * Hosts the campaign screens in frameLayoutCampaigns and starts with the campaign list. Both the
 * toolbar up button and the system back key first pop the navigation controller's back stack. They
 * close the activity only when that stack is empty. Each creation records a campaigns page visit.
 */
package com.ixrora.ui.campaigns

import android.os.Bundle
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.ui.base.BaseFragment
import com.ixrora.ui.base.mvp.BaseMvpActivity
import com.ixrora.ui.campaigns.list.CampaignListFragment
import com.ixrora.ui.campaigns.navigation.CampaignsNavigationController
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_campigns.*

class CampaignsActivity : BaseMvpActivity<CampaignsContract.Presenter>(), CampaignsContract.View {
    @Inject
    lateinit var navigationController: CampaignsNavigationController

    override fun getLayoutId() = R.layout.activity_campigns

    override fun initViews() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { navigateBack() }
    }

    override fun onBackPressed() {
        navigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsManager.track(AnalyticEvents.WisPageVisit(this, "campaigns"))
    }

    override fun getScreenName(): String = "Kampanyalar"

    // Titles go to the custom toolbarTitle view. CampaignDetailFragment sets each campaign's name
    // this way.
    override fun setTitle(title: CharSequence?) {
        toolbarTitle.text = title.toString()
    }

    override fun setTitle(titleId: Int) {
        toolbarTitle.setText(titleId)
    }

    override fun getFragmentContainerId() = R.id.frameLayoutCampaigns

    override fun createInitialFragment(): BaseFragment? = CampaignListFragment()

    // super.onBackPressed runs only when navigationController reports no back stack.
    private fun navigateBack() {
        if (navigationController.hasBackStack()) {
            navigationController.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object
}
