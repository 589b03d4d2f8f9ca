package com.ixrora.ui.eventcard.page

import com.ixrora.ui.base.mvp.BaseAbstractPresenter

/**
 * Base for event card tab presenters, joining the shared presenter base with the page contract.
 */
abstract class EventPagePresenter<V : EventPageContract.View> : BaseAbstractPresenter<V>(), EventPageContract.Presenter<V>
