/*
 * Loads horse-racing predictions in two chained requests and pushes the results to the view.
 * loadPredictions fetches hippodromes; on success the response is stored and one hippodrome is
 * chosen, then loadHippodromePredictions fetches its predictions while the view gets the list and
 * the selected index. Both use cases share one listener that toggles the progress indicator. Every
 * error ends in the empty state.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions

import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.selvovex.GetHippodromesForPredictions
import com.ixrora.domain.usecase.selvovex.GetPredictions
import com.ixrora.domain.usecase.selvovex.model.HippodromeResponse
import com.ixrora.domain.usecase.selvovex.model.PredictionsResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.selvovex.betslip.BetSelvoVexManager
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class PredictionPagePresenter @Inject
constructor(resourceRepository: ResourceRepository,
            private val getHippodromes: GetHippodromesForPredictions,
            selvoVexManager: BetSelvoVexManager,
            private val getPredictions: GetPredictions) : BaseAbstractPresenter<PredictionPageContract.View>(),
		PredictionPageContract.Presenter {
	// Assigned only in HippodromesApiCallback.onSuccess; reading it before that throws
	// UninitializedPropertyAccessException.
	lateinit var hippodromeResponse: HippodromeResponse

	private val useCaseListener: UseCaseListener = object : UseCaseListener {
		override fun onStart() {
			view?.showProgress(true)
		}

		override fun onFinish() {
			view?.showProgress(false)
		}
	}

	// Maps each hippodrome to an Item keyed by its cardId as text, with a null name shown as
	// empty. Order follows the response, so positions line up with the index given to
	// showHippodromes.
	override fun getHippodromeItems(): ArrayList<Any> {
		val hippodromeItems = arrayListOf<Any>()
		hippodromeResponse.body.hippodromes.forEach {
			val item = Item(it.cardId.toString(), it.name ?: "")
			hippodromeItems.add(item)
		}
		return hippodromeItems
	}

	override fun loadPredictions(predictionCardId: Long?, itemId: Long) {
		getHippodromes.listener = useCaseListener
		getHippodromes.execute(HippodromesApiCallback(itemId), GetHippodromesForPredictions.Params(predictionCardId))
	}

	override fun loadHippodromePredictions(cardId: Long) {
		getPredictions.listener = useCaseListener
		getPredictions.execute(PredictionsApiCallback(), GetPredictions.Params(cardId))
	}

	inner class HippodromesApiCallback(private val hippodromeId: Long) : ApiCallback<HippodromeResponse> {

		override fun onSuccess(response: HippodromeResponse) {
			hippodromeResponse = response
			val hippodromes = response.body.hippodromes
			if (hippodromes.isNullOrEmpty()) {
				view?.showEmptyState(true)
			} else {
				val index = hippodromes.indexOfFirst { it.cardId == hippodromeId }
				// Fall back to the first hippodrome when the requested one is not listed
				var selectedHippodrome: Long
				if (index != -1) {
					selectedHippodrome = hippodromes[index].cardId
				} else {
					selectedHippodrome = hippodromes.first().cardId
				}
				loadHippodromePredictions(selectedHippodrome)
				// Finds the position of the chosen cardId. For example, with cardIds [5, 9] and a
				// requested 7, index is -1, so cardId 5 is chosen and position 0 is shown.
				val firstSelectedIndex = hippodromes.indexOfFirst { it.cardId == selectedHippodrome }
				view?.showHippodromes(firstSelectedIndex, hippodromes)
			}
		}

		override fun onError(error: ApiError) {
			view?.showEmptyState(true)
		}
	}

	inner class PredictionsApiCallback : ApiCallback<PredictionsResponse> {

		override fun onSuccess(response: PredictionsResponse) {
			// The empty state reflects whether any legs exist, but the response still goes to
			// showPredictions either way.
			view?.showEmptyState(response.body.predictionLegs.isNullOrEmpty())
			view?.showPredictions(response)
		}

		override fun onError(error: ApiError) {
			view?.showEmptyState(true)
		}

	}

}
