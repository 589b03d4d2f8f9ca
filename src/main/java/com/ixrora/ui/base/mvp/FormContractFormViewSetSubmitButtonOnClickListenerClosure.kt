package com.ixrora.ui.base.mvp

import android.view.View

/**
 * View callback whose invoke body is empty, so calling it has no effect.
 */
internal class FormContractFormViewSetSubmitButtonOnClickListenerClosure : Function1<View, Unit> {

  override fun invoke(view: View) {
  }
}
