/*
 * Invoking shows the error on the presenter's view, or does nothing when the view is null.
 */
package com.ixrora.ui.eventcard

internal class EventCardPresenterShowServiceErrorClosure(
  val presenter: EventCardPresenter
) : () -> Unit {
  override fun invoke() {
    presenter.view?.showError()
  }
}
