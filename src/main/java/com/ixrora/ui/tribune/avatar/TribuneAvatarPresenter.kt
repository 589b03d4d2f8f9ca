/*
 * Loads avatars for a team and routes the outcome to the attached view. On success the list goes
 * to showAvatars; any API error closes the screen.
 */
package com.ixrora.ui.tribune.avatar

import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.tribune.GetTribuneAvatars
import com.ixrora.domain.usecase.tribune.model.response.TribuneAvatarsResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.extensions.orEmpty
import javax.inject.Inject

class TribuneAvatarPresenter @Inject constructor(
  private val getTribuneAvatars: GetTribuneAvatars
): BaseAbstractPresenter<TribuneAvatarContract.View>(), TribuneAvatarContract.Presenter {

  override fun loadAvatars(teamName: String?) {
    // teamName is run through the project's orEmpty extension before it is wrapped in Params.
    val params = GetTribuneAvatars.Params(teamName.orEmpty())

    getTribuneAvatars.execute(AvatarSubscriber(), params)
  }

  private inner class AvatarSubscriber: ApiCallback<Any> {

    override fun onSuccess(response: Any) {
      // The callback is typed Any, so the response is cast, and any other type throws
      // ClassCastException.
      val avatarsResponse = response as TribuneAvatarsResponse

      // getView() may be null once the view has detached; in that case the result is dropped.
      getView()?.showAvatars(avatarsResponse.avatars.toMutableList())
    }

    override fun onError(error: ApiError) {
      getView()?.closeScreen()
    }

  }
}
