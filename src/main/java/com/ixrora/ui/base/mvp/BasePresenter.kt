package com.ixrora.ui.base.mvp

import androidx.annotation.UiThread

/**
 * Presenter lifecycle contract whose methods are annotated to run on the UI thread.
 */
interface BasePresenter<in V : BaseView> {

  @UiThread fun attachView(view: BaseView)

  @UiThread fun detachView()

  @UiThread fun isViewAttached(): Boolean
}
