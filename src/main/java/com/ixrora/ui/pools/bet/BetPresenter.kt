/*
 * Drives the bet slip screen. It turns play items into bet rows, lets the user delete selected
 * columns, saves the current selections as a coupon, and fetches a coupon for sharing. State is
 * split between the betType and playItems fields here, both set by loadBetData, and the column
 * selections, multiplier and deletable-column table held by the pools manager. refreshBets fills
 * the position-to-column table that removeBetItems reads, so the delete dialog has to be built
 * before removal runs. Server results arrive in the inner callback classes.
 */
package com.ixrora.ui.pools.bet

import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.coupon.GenerateCouponExternalId
import com.ixrora.domain.usecase.coupon.GetSportotoCouponDetail
import com.ixrora.domain.usecase.coupon.model.ShareCouponType
import com.ixrora.domain.usecase.coupon.model.response.CouponExternalIdResponse
import com.ixrora.domain.usecase.pools.SaveCoupon
import com.ixrora.domain.usecase.pools.model.PoolsPlayResponse
import com.ixrora.domain.usecase.pools.model.PoolsSaveRequest
import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponseWrapped
import com.ixrora.domain.usecase.pools.model.detail.SelbeToStatus
import com.ixrora.internal.BottomSheetItem
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.pools.PoolsManager
import com.ixrora.ui.pools.bet.mapper.BetMapper
import com.ixrora.ui.pools.bet.model.BetItem
import com.ixrora.ui.pools.bet.model.BetType
import com.ixrora.ui.pools.mapper.DataFactory
import com.ixrora.ui.pools.mapper.PoolsMapper
import com.ixrora.ui.pools.model.Column
import com.ixrora.ui.pools.model.DeletableColumn
import com.ixrora.ui.pools.model.PlayItem
import com.ixrora.ui.pools.model.PublishType
import com.ixrora.ui.pools.model.event.PublishEvent
import com.ixrora.util.ResourceRepository
import com.ixrora.util.navigation.NavigationCreator
import com.ixrora.util.navigation.Navigator

class BetPresenter(private val betMapper: BetMapper, private val poolsManager: PoolsManager, private val generateCouponExternalId: GenerateCouponExternalId, private val getSportotoCouponDetail: GetSportotoCouponDetail, private val sessionManager: SessionManager, private val saveCoupon: SaveCoupon, private val navigator: Navigator, private val poolsMapper: PoolsMapper, private val alertDialogFactory: AlertDialogFactory, private val resourceRepository: ResourceRepository, private val homeNavigationController: HomeNavigationController) : BaseAbstractPresenter<BetContract.View>(), BetContract.Presenter {
    /**
     * Both fields are lateinit, so refreshBets, removeBetItems and getPlayItems throw if they run
     * before loadBetData has set them. playItems also stays unset when loadBetData gets null items
     * for a type other than BET_PLAY.
     */
    private lateinit var betType: BetType
    private lateinit var playItems: ArrayList<PlayItem>

    override fun loadBetData(betType: BetType, playItems: ArrayList<PlayItem>?, notes: ArrayList<String>?, status: SelbeToStatus?, eventStartDates: ArrayList<String>?, propBanners: ArrayList<Boolean>?) {
        this.betType = betType

        // Bet items
        when (betType) {
            BetType.BET_PLAY -> {
                // For a played slip, a non-empty passed list is used. A null or empty list falls
                // back to the pools manager's current items, which are also stored as the
                // reference.
                if (!playItems.isNullOrEmpty()) {
                    view?.showBetItems(BetMapper.mapPlayedBetItems(playItems!!))
                } else {
                    view?.showBetItems(BetMapper.mapPlayedBetItems(poolsManager.playItems))
                    this.playItems = poolsManager.playItems
                }
            }
            // COUPON needs a non-null list, because a null one throws here. Notes, status, start
            // dates and banners go with it so the rows can show results.
            BetType.COUPON -> view?.showBetItems(BetMapper.mapBetItemsWithResults(playItems!!, notes, status, eventStartDates, propBanners))
            else -> Unit
        }

        // Remember a reference for later processing operations
        if (playItems != null) {
            // Any non-null list replaces the reference, even an empty one, so an empty BET_PLAY
            // list is stored here after the fallback above.
            this.playItems = playItems
        }

        // View transitions
        view?.setLoadingState(this.betType == BetType.BET_PLAY)
        view?.setContentVisible(this.betType == BetType.BET_PLAY)
    }

    /**
     * Indexes are positions in the dialog built by refreshBets, and each is looked up in
     * deletableColumns. Example: with A and C selected, the table is 0 to A, 1 to C, 2 to ALL.
     * Removing [1] clears only C. Removing [2] clears all four columns and empties the table, so
     * any later index in the same call finds no entry and is skipped.
     */
    override fun removeBetItems(indexes: List<Int>) {
        for (index in indexes) {
            if (poolsManager.deletableColumns[index] != null) {
                when (poolsManager.deletableColumns[index]) {
                    DeletableColumn.A -> {
                        poolsManager.deletableColumns.remove(index)
                        poolsManager.playItemA.clearSelection()

                    }
                    DeletableColumn.B -> {
                        poolsManager.deletableColumns.remove(index)
                        poolsManager.playItemB.clearSelection()
                    }
                    DeletableColumn.C -> {
                        poolsManager.deletableColumns.remove(index)
                        poolsManager.playItemC.clearSelection()
                    }
                    DeletableColumn.D -> {
                        poolsManager.deletableColumns.remove(index)
                        poolsManager.playItemD.clearSelection()
                    }
                    DeletableColumn.ALL -> {
                        poolsManager.deletableColumns.clear()

                        poolsManager.playItemA.clearSelection()
                        poolsManager.playItemB.clearSelection()
                        poolsManager.playItemC.clearSelection()
                        poolsManager.playItemD.clearSelection()
                    }
                }
            }
        }

        // Rebuilds the rows from the pools manager's items with no coupon extras, keeping the
        // stored bet type.
        loadBetData(betType, poolsManager.playItems, null, null, null, null)

        // Notify others
        for (index in indexes) {
            // The notification maps each raw index directly to a column: 0 to 3 become A to D, and
            // any other index becomes A.
            poolsManager.publish(PublishEvent(
                    publishType = PublishType.DELETE,
                    column = when(index) {
                        0 -> Column.A
                        1 -> Column.B
                        2 -> Column.C
                        3 -> Column.D
                        else -> Column.A
                    }))
        }
    }

    /**
     * Does nothing unless the stored type is BET_PLAY. In that case it always shows the dialog,
     * even with an empty list when no column has a selection.
     */
    override fun refreshBets() {
        if (betType == BetType.BET_PLAY) {
            view?.showDeleteSelectionDialog(arrayListOf<Any>().apply {
                // The table is cleared first so that positions left from an earlier dialog cannot
                // point at the wrong column.
                poolsManager.deletableColumns.clear()

                // index counts the columns added so far and is also the next dialog position,
                // which keeps list order and table keys aligned.
                var index = 0

                if (poolsManager.playItemA.hasSelectedOdd()) {
                    add(BottomSheetItem(DataFactory.generateUuid(), "A Kolonu"))
                    poolsManager.deletableColumns[index++] = DeletableColumn.A
                }

                if (poolsManager.playItemB.hasSelectedOdd()) {
                    add(BottomSheetItem(DataFactory.generateUuid(), "B Kolonu"))
                    poolsManager.deletableColumns[index++] = DeletableColumn.B
                }

                if (poolsManager.playItemC.hasSelectedOdd()) {
                    add(BottomSheetItem(DataFactory.generateUuid(), "C Kolonu"))
                    poolsManager.deletableColumns[index++] = DeletableColumn.C
                }

                if (poolsManager.playItemD.hasSelectedOdd()) {
                    add(BottomSheetItem(DataFactory.generateUuid(), "D Kolonu"))
                    poolsManager.deletableColumns[index++] = DeletableColumn.D
                }

                // The delete-all entry appears only when at least two columns have selections, at
                // the position after the last column. Example: A, B and D selected give 0 A, 1 B,
                // 2 D, 3 ALL.
                if (index > 1) {
                    poolsManager.deletableColumns[index] = DeletableColumn.ALL
                    add(BottomSheetItem(DataFactory.generateUuid(), "Tüm Kolonları Sil"))
                }
            })
        }
    }

    override fun reset() {
        // A logged-out user is sent to login for a result with request code 101, and nothing is
        // saved in this call.
        if (!sessionManager.isLoggedIn) {
            val creator: NavigationCreator = navigator.createLoginNavigation(true)
            creator.startForResult = true
            creator.requestCode = 101
            creator.start()
            return
        }
        val subscriber = SaveCouponSubscriber()
        val multiplier = poolsManager.multiplier
        val playItems = poolsManager.playItems
        // The save request is built from the pools manager's current items and multiplier, not
        // from the playItems field.
        val ticketPoolSelections = PoolsMapper.buildSelectionStrings(playItems)
        val params = PoolsSaveRequest(ticketPoolSelections, multiplier)
        saveCoupon.execute(subscriber, params)
    }

    /**
     * Starts a two-step chain. The coupon id is exchanged for an external id, and the external id
     * then fetches the detail shown in the share dialog.
     */
    override fun openCoupon(couponId: String) {
        generateCouponExternalId.execute(
            GenerateCouponExternalIdSubscriber(),
            GenerateCouponExternalId.Params(couponId, ShareCouponType.SPORTOTO.type)
        )
    }

    override fun getPlayItems() = playItems

    override fun deleteBetItem(item: BetItem) {
        // A null eventId opens nothing. Otherwise the id is converted to Long and the event card
        // opens as a football event with an empty click point.
        item.eventId?.toLong()?.let {
            homeNavigationController.openEventCard(SportType.FOOTBALL.type, it, clickPoint = "")
        }
    }

    inner class GenerateCouponExternalIdSubscriber : ApiCallback<Any?> {
        override fun onSuccess(response: Any?) {
            // The response is cast without a check, so any other type throws. The extracted id is
            // used both for the detail request and for the later share dialog.
            val externalCouponId = (response as CouponExternalIdResponse).externalCouponId
            getSportotoCouponDetail.execute(
                callback = GetSportotoCouponDetailSubscriber(externalCouponId),
                params = GetSportotoCouponDetail.Params(couponId = externalCouponId)
            )
        }

        override fun onError(error: ApiError) {

        }
    }

    /**
     * Carries the external id from the first step so the share dialog receives it together with
     * the raw detail and the mapped info.
     */
    inner class GetSportotoCouponDetailSubscriber(private val externalCouponId: String) : ApiCallback<Any?> {
        override fun onSuccess(response: Any?) {
            val responseWrapped = response as SelbeToDetailResponseWrapped
            val sportotoInfo = BetMapper.mapPlayItems(responseWrapped.selbeToDetailResponse)
            view?.showCouponShareDialog(responseWrapped, sportotoInfo, externalCouponId)
        }

        override fun onError(error: ApiError) {

        }
    }

    inner class SaveCouponSubscriber : ApiCallback<Any?> {

        override fun onSuccess(response: Any?) {
            // A response of any other type throws here, before the sheet closes or the success
            // dialog appears.
            response as PoolsPlayResponse

            // The slip sheet is closed before the success dialog is shown.
            view?.closeSlipSheet()
            view?.showSaveSuccessDialog()
        }

        override fun onError(error: ApiError) {
            // A failure shows a dialog with the generic error title and a message derived from the
            // error.
            alertDialogFactory.showCloseDeleteDialog(
                resourceRepository.getString(R.string.error_title),
                resourceRepository.getErrorMessage(error))
        }
    }
}
