package com.ixrora.ui.base.mvp

/**
 * Minimal view contract: every view can display a possibly null error message.
 */
interface BaseView {

  fun showError(errorMessage: String?)
}
