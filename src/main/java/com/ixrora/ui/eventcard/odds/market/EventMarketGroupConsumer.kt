/*
 * Consumes items from RxJava streams for a market-group presenter, and the integer type decides
 * how the untyped item is read. Type 0 reacts to toolbar button clicks. Type 1 passes bulletin
 * diffs for this event to the presenter's markets handler. Any other type rebuilds the presenter's
 * market item list from the cached market group and then shows loading.
 */
package com.ixrora.ui.eventcard.odds.market

import android.os.Message
import com.ixrora.domain.interactor.bulletin.model.BulletinDiffEvent
import com.ixrora.ui.eventcard.EventCardToolbarCallback
import io.reactivex.functions.Consumer

class EventMarketGroupConsumer(
    private val presenter: EventMarketGroupPresenter,
    private val type: Int
) : Consumer<Any> {

    override fun accept(t: Any) {
        when (type) {
            0 -> {
                val buttonClickEvent = t as EventCardToolbarCallback.ButtonClickEvent
                // Only the percentage button is handled, and its selected state drives the
                // refreshing indicator; if the view is null, nothing happens.
                if (buttonClickEvent.type === EventCardToolbarCallback.ButtonType.PERCENTAGE) {
                    presenter.view?.setRefreshing(buttonClickEvent.isSelected())
                }
            }
            1 -> {
                val bulletinDiffEvent = t as BulletinDiffEvent
                // Diffs for other event ids are dropped, and a matching diff is posted as the
                // message object so the handler processes it on its looper.
                if (bulletinDiffEvent.eventId == presenter.getEventId()) {
                    presenter.marketsHandler.sendMessage(Message().apply {
                        obj = bulletinDiffEvent
                    })
                }
            }
            else -> {
                // The group id is converted to Int to look up the markets map; if no group is
                // cached, the list is left unchanged and loading is not shown.
                presenter.marketDataSource.markets[presenter.getMarketGroupId().toInt()]?.let { group ->
                    presenter.marketItems.run {
                        // Clearing and then refilling keeps the same list instance that the
                        // presenter holds.
                        clear()
                        addAll(presenter.eventOddsMapper.buildMarketItems(
                            group,
                            presenter.getEventId(),
                            presenter.getGroupCode(),
                            presenter.getGroupName(),
                            presenter.getGroupPosition(),
                            presenter.isGroupExpanded()
                        ))
                    }
                    presenter.view?.showLoading()
                }
            }
        }

    }

}
