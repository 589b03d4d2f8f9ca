/*
 * Shows a three-column grid of avatars for a team and returns the URL of the tapped avatar to the
 * calling screen. The team name comes in as an intent extra, the presenter loads the avatars, and
 * showAvatars passes them to the adapter.
 */
package com.ixrora.ui.tribune.avatar

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.domain.usecase.tribune.model.response.Avatar
import com.ixrora.ui.base.BaseFragment
import com.ixrora.ui.base.mvp.BaseMvpActivity

class TribuneAvatarActivity: BaseMvpActivity<TribuneAvatarContract.Presenter>(), TribuneAvatarContract.View, AvatarItemClickListener {

  private val avatarAdapter = TribuneAvatarAdapter(this)

  override fun getLayoutId(): Int {
    return R.layout.activity_tribune_avatar
  }

  override fun initViews() {
    findViewById<RecyclerView>(R.id.recyclerViewAvatars)
      ?.also {
        it.layoutManager = GridLayoutManager(it.context, 3)
        it.adapter = avatarAdapter
      }
  }

  override fun onViewReady() {
    // A missing extra or intent passes null to the presenter.
    val teamName = intent?.extras?.getString(EXTRA_TEAM_NAME)

    presenter.loadAvatars(teamName)
  }

  override fun createInitialFragment(): BaseFragment? {
    return null
  }

  override fun closeScreen() {
    finish()
  }

  override fun showAvatars(avatars: MutableList<Avatar>) {
    avatarAdapter.replaceItems(avatars)
  }

  override fun onAvatarClicked(avatar: Avatar) {
    // Callers read the chosen URL under EXTRA_AVATAR_URL once this screen finishes with RESULT_OK.
    setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_AVATAR_URL, avatar.url))
    finish()
  }

  companion object {
    const val EXTRA_TEAM_NAME = "teamName"
    const val EXTRA_AVATAR_URL = "avatarUrl"
  }

}
