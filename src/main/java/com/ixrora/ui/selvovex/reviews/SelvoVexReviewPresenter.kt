/*
 * Loads the reviews, caches the response in the shared data helper, and turns it into tabs: "Tümü"
 * with key "ALL", then one tab per hippodrome. Only when at least one tab exists does it fetch
 * authors, caching that result in the same helper. countAuthors and getAuthorItems read those
 * caches, so they return 0 or an empty list until the matching call has succeeded. The use-case
 * listener toggles the view's loading indicator around the reviews call.
 */
package com.ixrora.ui.selvovex.reviews

import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.selvovex.GetAuthors
import com.ixrora.domain.usecase.selvovex.GetSelvoVexReviews
import com.ixrora.domain.usecase.selvovex.model.AuthorResponse
import com.ixrora.domain.usecase.selvovex.model.SelvoVexReviewResponse
import com.ixrora.domain.usecase.selvovex.model.ReviewerComment
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.orEmpty
import javax.inject.Inject

class SelvoVexReviewPresenter @Inject constructor(
        private val getAuthors: GetAuthors,
        private val getSelvoVexReviews: GetSelvoVexReviews,
        private val selvoVexReviewDataHelper: SelvoVexReviewDataHelper)
    : BaseAbstractPresenter<SelvoVexReviewContract.View>(), SelvoVexReviewContract.Presenter {

    /**
     * Counts distinct author slugs among the cached reviews, either all of them or those at one
     * hippodrome; three reviews with slugs a, a and b give 2, and null slugs count as one value.
     */
    override fun countAuthors(key: String): Int {
        return selvoVexReviewDataHelper.reviewResponse?.body?.comments?.let { reviews ->
            if (key == "ALL") {
                reviews.distinctBy { it.author?.slug }.size
            } else {
                reviews
                        .filter { key == it.hippodrome }
                        .distinctBy { it.author?.slug }
                        .size
            }
        } ?: 0
    }

    override fun loadReviews() {
        // The listener is attached before execute, so onStart and onFinish can toggle loading on
        // the view.
        getSelvoVexReviews.listener = useCaseListener
        getSelvoVexReviews.execute(ReviewsApiCallback(), Unit)
    }

    override fun getAuthorItems(): ArrayList<Any> {
        return arrayListOf<Any>().apply {
            // An author is disabled unless hasComment is true, so a null flag also disables it.
            selvoVexReviewDataHelper.authorResponse?.body?.authors?.let { authors ->
                authors.forEach { author ->
                    add(Item(id = author.slug,
                            value = author.name.orEmpty(),
                            isDisabled = !author.hasComment.booleanOrFalse))
                }
            }
        }
    }

    private val useCaseListener = object : UseCaseListener {
        override fun onStart() {
            view?.showLoading(true)
        }

        override fun onFinish() {
            view?.showLoading(false)
        }
    }

    private inner class ReviewsApiCallback : ApiCallback<SelvoVexReviewResponse> {
        override fun onSuccess(response: SelvoVexReviewResponse) {
            val reviewResponse = response.also {
                selvoVexReviewDataHelper.reviewResponse = it
            }

            val hippodromes = arrayListOf<ReviewTabItem>()
            reviewResponse.body?.comments?.let { reviews ->
                // keeps the first review of each hippodrome
                val programs = hashMapOf<String, ReviewerComment>()
                reviews.forEach { review ->
                    if (!programs.containsKey(review.hippodrome)) {
                        programs[review.hippodrome] = review
                    }
                }
                // Tab order follows HashMap iteration, not the order of the reviews in the
                // response.
                programs.values
                        .map { review -> ReviewTabItem(review.hippodrome, review.hippodrome) }
                        .let { tabs ->
                            if (tabs.isNotEmpty()) {
                                // The "ALL" tab is added only when at least one hippodrome tab
                                // exists, and it always comes first.
                                hippodromes.add(ReviewTabItem("Tümü", "ALL"))
                                hippodromes.addAll(tabs)
                            }
                        }
            }

            // A null body or an empty comment list shows the empty state and shows no tabs.
            view?.showEmptyState(hippodromes.isEmpty())
            if (hippodromes.isNotEmpty()) {
                view?.showTabs(hippodromes)

                // Authors are requested only after the tabs are shown, so with no reviews the
                // author cache is not refreshed.
                getAuthors.also {
                    getAuthors.execute(AuthorsApiCallback(), Unit)
                }
            }
        }

        /**
         * A failed review call shows the empty state and requests no authors.
         */
        override fun onError(error: ApiError) {
            view?.showEmptyState(true)
        }
    }

    private inner class AuthorsApiCallback : ApiCallback<AuthorResponse> {
        override fun onSuccess(response: AuthorResponse) {
            selvoVexReviewDataHelper.authorResponse = response
        }

        /**
         * On failure the author cache keeps its earlier value, or stays null, and the sheet lists
         * those items.
         */
        override fun onError(error: ApiError) {
        }
    }
}
