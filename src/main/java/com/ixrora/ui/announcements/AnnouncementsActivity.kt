package com.ixrora.ui.announcements

import androidx.core.content.ContextCompat
import com.ixrora.app.R
import com.ixrora.session.SessionManager
import com.ixrora.ui.announcements.list.AnnouncementsListFragment
import com.ixrora.ui.announcements.navigation.AnnouncementsNavigationController
import com.ixrora.ui.base.BaseFragment
import com.ixrora.ui.base.mvp.BaseMvpActivity
import com.ixrora.util.extensions.ViewUtil
import kotlinx.android.synthetic.main.activity_announcements.*
import javax.inject.Inject

class AnnouncementsActivity : BaseMvpActivity<AnnouncementsContract.Presenter>(),
    AnnouncementsContract.View,
    AnnouncementsCallback {

    override fun getLayoutId() = R.layout.activity_announcements

    override fun getScreenName(): String = "Duyurular"

    override fun getFragmentContainerId() = R.id.frameLayoutContainerAnnouncements

    @Inject
    lateinit var navigationController: AnnouncementsNavigationController

    @Inject
    lateinit var sessionManager: SessionManager

    override fun initViews() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        buttonReadAllAnnouncements.setOnClickListener { presenter!!.markAllAnnouncementsRead() }
    }

    override fun showReadAllButton() {
        if (sessionManager.isLoggedIn) {
            ViewUtil.setVisible(buttonReadAllAnnouncements)
        }
    }

    override fun setReadAllState(enabled: Boolean, visible: Boolean) {
        buttonReadAllAnnouncements?.run {
            if (enabled) {
                alpha = 1f
                ViewUtil.setTextRes(this, R.string.read_all_announcements)
                ViewUtil.setStartDrawable(this, ContextCompat.getDrawable(context, R.drawable.ic_email))
            } else {
                alpha = .5f
                ViewUtil.setTextRes(this, R.string.read_all_announcements_passive)
                ViewUtil.setStartDrawable(this, ContextCompat.getDrawable(context, R.drawable.ic_email_open))
            }
            isEnabled = enabled
            ViewUtil.setVisibleOrGone(this, visible)
        }
    }

    override fun hideReadAllButton() {
        if (sessionManager.isLoggedIn) {
            ViewUtil.setGone(buttonReadAllAnnouncements)
        }
    }

    override fun onBackPressed() {
        if (navigationController.hasBackStack()) {
            navigationController.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun createInitialFragment(): BaseFragment {
        return AnnouncementsListFragment()
    }

    companion object {
    }
}
