/*
 * Declares the two MVP interfaces the wallet screen is built on. The presenter receives withdraw
 * requests and history item actions, and the view shows wallet data, titles, messages, withdraw
 * info and a won popup.
 */
package com.ixrora.ui.user.account.wallet

import com.ixrora.domain.usecase.user.model.WalletHistoryItem
import com.ixrora.domain.usecase.user.request.WithDrawInfoItem
import com.ixrora.domain.usecase.user.response.WalletResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

class WalletContract {

	interface Presenter : BasePresenter<View> {
		fun requestWithdraw(amount: Long, bankAccount: String, withdrawAll: Boolean)
		fun onHistoryItemClick(item: WalletHistoryItem)
		fun onHistoryItemDelete(item: WalletHistoryItem)
		fun onHistoryItemShare(item: WalletHistoryItem)
		fun onHistoryItemDetail(item: WalletHistoryItem)
	}

	interface View : BaseView {

		/**
		 * refreshCoupons comes along with the response, and the response itself may be null.
		 */
		fun showWalletResponse(walletResponse: WalletResponse?, refreshCoupons: Boolean)
		fun showTitle(title: String)
		fun showMessage(message: String)
		fun showWithDrawInfo(withDrawInfoItem: WithDrawInfoItem)
		fun showSportotoWonPopup(ticketId: String)
	}


}
