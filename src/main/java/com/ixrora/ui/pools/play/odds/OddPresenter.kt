/*
 * Keeps one column's odds in step with bulk actions and single-row edits, with PoolsManager
 * holding every column's play item and carrying events. After attachView, each PublishEvent makes
 * the presenter rewrite the flags of the affected column's odd items according to the publish
 * type. It then shows its own column's list and publishes OddEvent. Row edits from the view are
 * written into the focused column, clear this column's popular and chance marks, and publish
 * DELETE_OPTIONS.
 */
package com.ixrora.ui.pools.play.odds

import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.pools.model.PoolsEvent
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.pools.PoolsManager
import com.ixrora.ui.pools.model.Column
import com.ixrora.ui.pools.model.PublishType
import com.ixrora.ui.pools.model.event.ActivateEvent
import com.ixrora.ui.pools.model.event.OddEvent
import com.ixrora.ui.pools.model.event.PublishEvent
import com.ixrora.ui.pools.play.odds.model.OddItem

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlin.random.Random

class OddPresenter @Inject constructor(
    val poolsManager: PoolsManager,
    private val homeNavigationController: HomeNavigationController
) : BaseAbstractPresenter<OddContract.View>(), OddContract.Presenter {

    /**
     * The column this presenter shows; it stays A until setColumn is called.
     */
    @JvmField var column = Column.A
    /**
     * Assigned only in attachView; detachView reads it, so calling detachView first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectionDisposable: Disposable

    override fun attachView(view: BaseView) {
        super.attachView(view)
        selectionDisposable =
            poolsManager.observeEvents(PublishEvent::class.java).subscribe {
                handlePublishEvent(it)
            }
    }

    /**
     * Each handled type publishes ActivateEvent, with activate false only for the delete types,
     * before any flag changes. POPULAR and CHANCE work on this presenter's column and ignore the
     * event's column.
     */
    fun handlePublishEvent(event: PublishEvent) {

        val selectedColumn = event.column

        val copiedOddItems = event.copiedOddItems

        when (event.publishType) {
            PublishType.POPULAR -> {

                poolsManager.publish(ActivateEvent(activate = true, publishType = event.publishType))

                // Select the options marked as popular by their percentages
                val oddItems = poolsManager.getPlayItem(column).oddItems!!
                oddItems.forEach { item ->
                    item.isSelected = item.firstPercent?.isActive ?: false
                    item.isEnabled = item.secondPercent?.isActive ?: false
                    item.isHighlighted = item.thirdPercent?.isActive ?: false
                }
                poolsManager.setOddItems(column, oddItems)
            }

            PublishType.CHANCE -> {

                poolsManager.publish(ActivateEvent(activate = true, publishType = event.publishType))

                val oddItems = poolsManager.getPlayItem(column).oddItems!!
                oddItems.forEach { item ->
                    when (Random.nextInt(3)) {
                        0 -> {
                            item.isSelected = true
                            item.isEnabled = false
                            item.isHighlighted = false
                        }
                        1 -> {
                            item.isSelected = false
                            item.isEnabled = true
                            item.isHighlighted = false
                        }
                        2 -> {
                            item.isSelected = false
                            item.isEnabled = false
                            item.isHighlighted = true
                        }
                    }
                }
                poolsManager.setOddItems(column, oddItems)
            }

            PublishType.DELETE_ALL, PublishType.DELETE -> {

                poolsManager.publish(ActivateEvent(activate = false, publishType = event.publishType))

                // Clears the event's column when it names one, otherwise this presenter's; an
                // event for C handled by the presenter of A clears C, and resetColumn becomes C.
                val oddItems = poolsManager.getPlayItem(selectedColumn ?: column).oddItems!!
                oddItems.forEach { item ->
                    item.isSelected = false
                    item.isEnabled = false
                    item.isHighlighted = false
                }
                poolsManager.setOddItems(selectedColumn ?: column, oddItems)
                poolsManager.resetColumn = selectedColumn ?: column
            }

            PublishType.DELETE_OPTIONS -> {

                // Only deactivates; no items change, though the list is still shown again below.
                poolsManager.publish(ActivateEvent(activate = false, publishType = event.publishType))
            }

            PublishType.COPY -> {

                poolsManager.publish(ActivateEvent(activate = true, publishType = event.publishType))

                // Copies only when the event's column is this presenter's, so with several
                // presenters subscribed just one list changes. Flags are copied by index, so
                // copiedOddItems must be non-null and at least as long as the column's list.
                if (column == selectedColumn) {
                    val oddListA = poolsManager.getOddItems(column)!!
                    oddListA.forEachIndexed { index, item ->
                        item.isSelected = copiedOddItems!![index].isSelected
                        item.isHighlighted = copiedOddItems[index].isHighlighted
                        item.isEnabled = copiedOddItems[index].isEnabled
                    }

                    poolsManager.setOddItems(column, oddListA)
                }
            }

            PublishType.PLAY_AGAIN -> {

                poolsManager.publish(ActivateEvent(activate = true, publishType = event.publishType))

                // Copies the same way as COPY; only the publish type in ActivateEvent differs.
                if (column == selectedColumn) {
                    val oddListA = poolsManager.getOddItems(column)!!
                    oddListA.forEachIndexed { index, item ->
                        item.isSelected = copiedOddItems!![index].isSelected
                        item.isHighlighted = copiedOddItems[index].isHighlighted
                        item.isEnabled = copiedOddItems[index].isEnabled
                    }

                    poolsManager.setOddItems(column, oddListA)
                }
            }

            else -> {
            }
        }

        // Runs after every branch, ignored types included; the !! throws if the column has no odd
        // items.
        view?.showOdds(poolsManager.getOddItems(column)!!)

        poolsManager.publish(OddEvent())
    }

    override fun detachView() {

        // Ends the PublishEvent subscription before the base detach, unless it is already
        // disposed.
        if (!selectionDisposable.isDisposed) selectionDisposable.dispose()
        super.detachView()
    }

    override fun setColumn(column: Column) {
        this.column = column
    }

    override fun loadOdds() {
        // A column without odd items shows as an empty list instead of failing.
        view?.showOdds(poolsManager.getOddItems(column) ?: arrayListOf())
    }

    override fun updateOddItem(position: Int, item: OddItem) {

        // Edits go to the column PoolsManager reports as focused, which can differ from this
        // presenter's column.
        val focusedColumn = poolsManager.focusedColumn

        val poolsListItemA = poolsManager.playItemA
        val poolsListItemB = poolsManager.playItemB
        val poolsListItemC = poolsManager.playItemC
        val poolsListItemD = poolsManager.playItemD

        when (focusedColumn) {

            Column.A -> {
                val oddItems = poolsListItemA.oddItems!!
                oddItems[position] = item

                // isDelete takes hasSelectedOdd's answer for the column after the new item is
                // written.
                poolsListItemA.isDelete = poolsListItemA.hasSelectedOdd()
            }

            Column.B -> {
                val oddItems = poolsListItemB.oddItems!!
                oddItems[position] = item

                poolsListItemB.isDelete = poolsListItemB.hasSelectedOdd()
            }

            Column.C -> {
                val oddItems = poolsListItemC.oddItems!!
                oddItems[position] = item

                poolsListItemC.isDelete = poolsListItemC.hasSelectedOdd()
            }

            Column.D -> {
                val oddItems = poolsListItemD.oddItems!!
                oddItems[position] = item

                poolsListItemD.isDelete = poolsListItemD.hasSelectedOdd()
            }

            else -> {
            }
        }

        // A manual edit clears the popular and chance marks of this presenter's own column, not of
        // the focused one.
        when (column) {

            Column.A -> {
                poolsListItemA.hasPopular = false
                poolsListItemA.hasChance = false
            }

            Column.B -> {
                poolsListItemB.hasPopular = false
                poolsListItemB.hasChance = false
            }

            Column.C -> {
                poolsListItemC.hasPopular = false
                poolsListItemC.hasChance = false
            }

            Column.D -> {
                poolsListItemD.hasPopular = false
                poolsListItemD.hasChance = false
            }

            else -> {
            }
        }

        // DELETE_OPTIONS is a PublishEvent, the type subscribed to in attachView, so
        // handlePublishEvent also sees it: it publishes an inactive ActivateEvent and shows the
        // list again.
        poolsManager.publish(PublishEvent(PublishType.DELETE_OPTIONS))
        poolsManager.publish(OddEvent())
    }

    override fun openStatistics(event: PoolsEvent) {

        // Does nothing when the event has no id; otherwise opens the event card as a football
        // event on its statistics tab.
        event.eventId?.let {
            homeNavigationController.openEventCard(
                sportId = SportType.FOOTBALL.type,
                eventId = it.toLong(),
                tabType = EventCardTabType.STATISTICS,
                clickPoint = "Spor Toto"
            )
        }
    }
}
