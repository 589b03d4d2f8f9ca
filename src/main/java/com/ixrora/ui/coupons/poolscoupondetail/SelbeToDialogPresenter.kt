/*
 * Presents a pools coupon in a dialog: it turns play items into a header row and bet rows for the
 * view, saves selections, opens events and drives sharing. loadCoupon must run first, because it
 * sets betType and stores playItems, which the save path later reads. Saving and sharing go
 * through use cases whose results arrive in inner ApiCallback classes. Sharing chains two calls,
 * first obtaining an external coupon id and then loading the coupon detail by that id, before the
 * view shows the share content.
 */
package com.ixrora.ui.coupons.poolscoupondetail

import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.coupon.GenerateCouponExternalId
import com.ixrora.domain.usecase.coupon.GetSportotoCouponDetail
import com.ixrora.domain.usecase.coupon.model.ShareCouponType
import com.ixrora.domain.usecase.coupon.model.response.CouponExternalIdResponse
import com.ixrora.domain.usecase.coupons.model.CouponStatusType
import com.ixrora.domain.usecase.pools.SaveCoupon
import com.ixrora.domain.usecase.pools.model.PoolsPlayResponse
import com.ixrora.domain.usecase.pools.model.PoolsSaveRequest
import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponseWrapped
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.coupons.tab.mapper.SelbeToMapper
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.pools.PoolsManager
import com.ixrora.ui.pools.bet.model.BetItem
import com.ixrora.ui.pools.bet.model.BetType
import com.ixrora.ui.pools.bet.model.ColumnItem
import com.ixrora.ui.pools.bet.model.SelectionItem
import com.ixrora.ui.pools.bet.model.ViewType
import com.ixrora.ui.pools.mapper.DataFactory
import com.ixrora.ui.pools.mapper.PoolsMapper
import com.ixrora.ui.pools.model.Column
import com.ixrora.ui.pools.model.PlayItem
import com.ixrora.ui.pools.results.model.ResultType
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.navigation.Navigator

import javax.inject.Inject

class SelbeToDialogPresenter @Inject constructor(
  val selbeToMapper: SelbeToMapper,
  val generateCouponExternalId: GenerateCouponExternalId,
  val getSportotoCouponDetail: GetSportotoCouponDetail,
  val poolsManager: PoolsManager,
  val sessionManager: SessionManager,
  val saveCoupon: SaveCoupon,
  val navigator: Navigator,
  val poolsMapper: PoolsMapper,
  val alertDialogFactory: AlertDialogFactory,
  val resourceRepository: ResourceRepository,
  val homeNavigationController: HomeNavigationController
) : BaseAbstractPresenter<SelbeToDialogContract.View>(),
  SelbeToDialogContract.Presenter {

  /**
   * Lateinit, so reading it before loadCoupon has stored a non-null list throws
   * UninitializedPropertyAccessException.
   */
  override lateinit var playItems: ArrayList<PlayItem>
  lateinit var betType: BetType

  override fun loadCoupon(
      betType: BetType,
      playItems: ArrayList<PlayItem>?,
      couponStatusType: CouponStatusType,
      results: ArrayList<String>,
      playEnabled: Boolean?,
      playingList: ArrayList<Boolean>
  ) {
    this.betType = betType
    // Only COUPON builds rows; any other bet type records betType and leaves the view untouched.
    when (betType) {
      BetType.COUPON -> {
        view?.setBetItems(
            ArrayList<BetItem>().apply {
              // HEADER
              val headerRow =
                BetItem(
                    id = DataFactory.generateUuid(),
                    matchNumber = 0,
                    eventDescription = "",
                    columnItems = null,
                    isFinished = false,
                    viewType = ViewType.HEADER,
                    result = null,
                    playing = false,
                    hasColumnA = false,
                    hasColumnB = false,
                    hasColumnC = false,
                    hasColumnD = false,
                    eventId = null
                ).apply {
                  // The parameter shadows the property here, and the non-null assertion makes a
                  // null list throw before any row is built. If two play items share a column, the
                  // later one decides that column's flag.
                  playItems!!.forEach { playItem ->
                    when (playItem.column) {
                      Column.A -> hasColumnA = playItem.hasSelectedOdd()
                      Column.B -> hasColumnB = playItem.hasSelectedOdd()
                      Column.C -> hasColumnC = playItem.hasSelectedOdd()
                      Column.D -> hasColumnD = playItem.hasSelectedOdd()
                      else -> {}
                    }
                  }

                  // Column colours are computed only after the hasColumn flags above are set,
                  // because getColumnColor receives this header row and its flags at that point.
                  val headerColumns = arrayListOf<ColumnItem>()
                  playItems.forEach {
                    headerColumns.add(
                        ColumnItem(
                            it.column,
                            null,
                            SelbeToMapper.getColumnColor(it.column, this)
                        )
                    )
                  }
                  // Only won and lost coupons count as finished; every other status leaves the
                  // rows open.
                  isFinished = couponStatusType == CouponStatusType.COUPON_WON ||
                      couponStatusType == CouponStatusType.COUPON_LOST
                  columnItems = headerColumns
                }

              add(headerRow)

              // The row count comes from the first play item's odd items. Every other play item
              // needs at least as many odd items, and results and playingList need an entry per
              // row, or the indexing below throws.
              if (playItems != null && playItems.isNotEmpty() && playItems[0].oddItems != null) {
                for (dataItemIndex in playItems[0].oddItems!!.indices) {
                  val items = arrayListOf<ColumnItem>()
                  val playItem = playItems[0].oddItems!![dataItemIndex]
                  playItems.forEach {
                    val column = it.column
                    // The background colour resource is mapped back to a result: green means WIN,
                    // red_orange means LOST, and black or any other colour means NONE.
                    val type =
                      when (it.oddItems!![dataItemIndex].backgroundColorRes) {
                        R.color.black -> ResultType.NONE
                        R.color.green -> ResultType.WIN
                        R.color.red_orange -> ResultType.LOST
                        else -> ResultType.NONE
                      }
                    val oddItem = it.oddItems!![dataItemIndex]
                    // Each flag adds one mark, in this order. For example, an odd item that is
                    // selected and highlighted but not enabled gives ["1", "2"].
                    val selectedOdds = arrayListOf<String>()
                    if (oddItem.isSelected) {
                      selectedOdds.add("1")
                    }
                    if (oddItem.isEnabled) {
                      selectedOdds.add("X")
                    }
                    if (oddItem.isHighlighted) {
                      selectedOdds.add("2")
                    }

                    items.add(
                        ColumnItem(
                            column,
                            SelectionItem(type, selectedOdds.toTypedArray()),
                            SelbeToMapper.getColumnColor(
                                it.column,
                                headerRow
                            )
                        )
                    )
                  }

                  // The row's identity and description come from the first play item's event at
                  // this index, while the column cells combine all play items. The id is the event
                  // order as a string, so order 3 gives id "3".
                  add(
                      BetItem(
                          id = playItem.poolsEvent.order.toString(),
                          matchNumber = playItem.poolsEvent.order,
                          eventDescription = playItem.poolsEvent.eventDescription,
                          columnItems = items,
                          isFinished = headerRow.isFinished,
                          result = results[dataItemIndex],
                          playing = playingList[dataItemIndex],
                          viewType = ViewType.BET,
                          hasColumnA = headerRow.hasColumnA,
                          hasColumnB = headerRow.hasColumnB,
                          hasColumnC = headerRow.hasColumnC,
                          hasColumnD = headerRow.hasColumnD,
                          eventId = playItem.poolsEvent.eventId
                      )
                  )
                }
              }
            })

        // A null list is not stored, so an earlier value or the uninitialized state remains.
        if (playItems != null) {
          this.playItems = playItems
        }

        view?.setClearButtonVisible(betType == BetType.BET_PLAY)
        view?.setSaveButtonVisible(betType == BetType.BET_PLAY)
        view?.setPlayButtonVisible(playEnabled.booleanOrFalse())
      }
      else -> {}
    }
  }

  /**
   * Despite its name, this method saves the current selections rather than clearing them.
   */
  override fun clearBets() {
    // A logged-out user is sent to login for a result with request code 101, and nothing is saved
    // on this call.
    if (!sessionManager.isLoggedIn) {
      val navigationCreator = navigator.createLoginNavigation(true)
      navigationCreator.startForResult = true
      navigationCreator.requestCode = 101
      navigationCreator.start()
      return
    }

    // The request combines selection strings built from the stored playItems with the pools
    // manager's current multiplier. A successful save closes the bottom sheet through
    // SaveCouponSubscriber.
    saveCoupon.execute(
        SaveCouponSubscriber(),
        PoolsSaveRequest(
            PoolsMapper.buildSelectionStrings(playItems),
            poolsManager.multiplier
        )
    )
  }

  override fun shareCoupon(couponId: String) {
    generateCouponExternalId.execute(
        GenerateCouponExternalIdSubscriber(),
        GenerateCouponExternalId.Params(couponId, ShareCouponType.SPORTOTO.type)
    )
  }

  /**
   * Rather than removing anything, this opens the football event card for the item's event, and
   * does nothing when the item has no eventId.
   */
  override fun removeBetItem(item: BetItem) {
    item.eventId?.let { eventId ->
      homeNavigationController.openEventCard(
          SportType.FOOTBALL.type,
          eventId.toLong(),
          clickPoint = ""
      )
    }
  }

  /**
   * First step of sharing: the external id it receives becomes both the detail request's key and
   * the value later passed to the view.
   */
  inner class GenerateCouponExternalIdSubscriber : ApiCallback<CouponExternalIdResponse> {
    override fun onSuccess(response: CouponExternalIdResponse) {
      val externalCouponId = response.externalCouponId
      getSportotoCouponDetail.execute(
          GetSportotoCouponDetailSubscriber(externalCouponId),
          GetSportotoCouponDetail.Params(externalCouponId)
      )
    }

    override fun onError(error: ApiError) {
    }
  }

  /**
   * Keeps the external id from the first step so that it can reach showShare together with the
   * detail response.
   */
  inner class GetSportotoCouponDetailSubscriber(val externalCouponId: String) :
      ApiCallback<SelbeToDetailResponseWrapped> {
    override fun onSuccess(response: SelbeToDetailResponseWrapped) {
      val pair = response
      // Converts the detail response into play items, and the view receives both the raw wrapped
      // response and these items.
      val items = SelbeToMapper.mapToPlayItems(pair.selbeToDetailResponse)
      view?.showShare(pair, items, externalCouponId)
    }

    override fun onError(error: ApiError) {
    }
  }

  inner class SaveCouponSubscriber : ApiCallback<PoolsPlayResponse> {
    override fun onSuccess(response: PoolsPlayResponse) {
      view?.hideBottomSheet()
    }

    /**
     * The error title comes from a fixed resource, and the message comes from the repository's
     * text for the given ApiError.
     */
    override fun onError(error: ApiError) {
      alertDialogFactory.showCloseDeleteDialog(
          resourceRepository.getString(R.string.error_title),
          resourceRepository.getErrorMessage(error)
      )
    }
  }
}
