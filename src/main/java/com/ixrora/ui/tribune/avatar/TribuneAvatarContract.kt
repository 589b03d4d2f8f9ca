/*
 * MVP contract for the avatar screen: the presenter loads avatars for a team name, and the view
 * either shows them or closes.
 */
package com.ixrora.ui.tribune.avatar

import com.ixrora.domain.usecase.tribune.model.response.Avatar
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface TribuneAvatarContract {

  interface View: BaseView {
    fun closeScreen()
    fun showAvatars(avatars: MutableList<Avatar>)
  }

  interface Presenter: BasePresenter<TribuneAvatarContract.View> {
    fun loadAvatars(teamName: String?)
  }
}
