package com.ixrora.ui.base.mvp

import android.view.View

/**
 * Groups a form presenter that validates and submits with a view exposing its container and submit
 * button.
 */
interface FormContract {

  interface FormPresenter<V : FormView> : BasePresenter<V> {

    fun validateForm(): Unit?

    fun submitForm()
  }

  interface FormView : BaseView {

    fun getFormContainer(): View

    fun getSubmitButton(): View
  }
}
