/*
 * Runs paged user searches for the tribune. searchUsers resets the paging state and fetches the
 * first page, and loadNextPage fetches later pages using the stored query and offset. Both share
 * one Search use case and swap its listener before each execute, so the request's start and finish
 * drive either the main progress indicator or the load-more indicator. Each successful page
 * advances a string offset by LIMIT. An error with code 4013 shows a blocked dialog that leads to
 * the Santra tab.
 */
package com.ixrora.ui.tribune.search.user

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.data.remote.auth.Token
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.tribune.Search
import com.ixrora.domain.usecase.tribune.model.response.TribuneSearchResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.navigation.TribuneNavigationController
import com.ixrora.ui.tribune.search.model.SearchType
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.DateUtil
import com.ixrora.util.extensions.Utility
import com.google.gson.reflect.TypeToken
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class TribuneSearchUserPresenter @Inject constructor(
    private val search: Search,
    private val navigationController: TribuneNavigationController,
    private val analyticsManager: AnalyticsManager,
    private val tribuneManager: TribuneManager,
    private val resourceRepository: ResourceRepository,
    private val alertDialogFactory: AlertDialogFactory
) : BaseAbstractPresenter<TribuneSearchUserContract.View>(), TribuneSearchUserContract.Presenter {

    /**
     * Last submitted query. loadNextPage reuses it for its requests, and openProfile sends it with
     * analytics. Before any searchUsers call it is empty.
     */
    private var searchText = ""
    /**
     * Offset sent with load-more requests, kept as a string. The first page sends null instead.
     * After a non-empty first page, "0" becomes "10".
     */
    private val pageOffset = AtomicReference("0")
    private val loading = AtomicBoolean(false)
    /**
     * Blocks loadNextPage from starting a second request while one is running.
     */
    private val loadingMore = AtomicBoolean(false)
    /**
     * Set when a load-more page comes back null or empty, and cleared only by searchUsers.
     */
    private val endReached = AtomicBoolean(false)

    @Inject
    lateinit var gsonProvider: GsonProvider

    private val getUsersListener = object : UseCaseListener {
        override fun onStart() {
            loading.set(true)
            view?.showProgress(true)
        }

        override fun onFinish() {
            loading.set(false)
            view?.showProgress(false)
        }
    }

    /**
     * Sets loadingMore for the duration of a load-more request and toggles the view's load-more
     * indicator.
     */
    private val loadMoreUsersListener = object : UseCaseListener {
        override fun onStart() {
            loadingMore.set(true)
            view?.setLoadMoreEnabled(true)
        }

        override fun onFinish() {
            loadingMore.set(false)
            view?.setLoadMoreEnabled(false)
        }
    }

    /**
     * Does nothing while a load-more request runs or after the last page.
     */
    override fun loadNextPage() {
        if (!loadingMore.get() && !endReached.get()) {
            // The listener must be set before execute, because searchUsers shares this same Search
            // instance with its own listener.
            search.listener = loadMoreUsersListener
            val params = Search.Params.create(
                LIMIT, searchText, SearchType.USER.scope,
                pageOffset.get(), Token.getAccessToken()
            )
            search.execute(
                LoadMoreSearchSubscriber(),
                params
            )
        }
    }

    /**
     * Only records analytics. Navigation to the profile happens in selectUser.
     */
    override fun openProfile(authorId: Int?, userName: String) {
        val event = AnalyticEvents.ClickSearchResultOnTribune(
            "Üye",
            searchText,
            Utility.intOrZero(authorId),
            userName,
            null
        )
        analyticsManager.trackEvent(event)
    }

    /**
     * Ignores every code except 4013. The extras go through a Gson tree into a map so "until" can
     * be read. If that value is missing or does not parse as a date, no dialog appears.
     */
    private fun checkTribuneSpecialErrors(apiError: ApiError) {
        // 4013: the user is blocked from the tribune until the date in the error extras
        if (apiError.code == 4013) {
            val errorExtrasJson: HashMap<String, Any> = gsonProvider.gson.fromJson(
                gsonProvider.gson.toJsonTree(apiError.extras).asJsonObject,
                object : TypeToken<HashMap<String, Any>>() {}.type
            )
            val until = errorExtrasJson["until"] as? String
            if (until != null) {
                val date = DateUtil.parseUtcDate(until)
                if (date != null) {
                    val title = resourceRepository.getStringByName("tribun_popup_title_kickoff")
                    val messageFormatted = resourceRepository.formatStringByName(
                        "tribun_blocked_popup",
                        Utility.formatDateTime(date)
                    )
                    // Dismissing the dialog and pressing the positive button lead to the same
                    // navigation.
                    alertDialogFactory.showTribuneUserBlockedDialog(title, messageFormatted,
                        dismissCallback = {
                            navigationController.openSantraTab()
                        },
                        positiveCallback = {
                            navigationController.openSantraTab()
                        })
                }
            }
        }
    }

    override fun selectUser(userId: Long) {
        navigationController.openUserProfile(userId, true)
    }

    override fun searchUsers(text: String) {
        searchText = text
        // Resetting the offset and end flag first keeps a previous query's paging from carrying
        // into this one.
        pageOffset.set("0")
        endReached.set(false)
        analyticsManager.trackEvent(
            AnalyticEvents.Search(
                text,
                "Tribün"
            )
        )
        search.listener = getUsersListener
        val params = Search.Params.create(
            LIMIT,
            text,
            SearchType.USER.scope,
            null,
            Token.getAccessToken()
        )
        search.execute(SearchSubscriber(text), params)
    }

    private inner class SearchSubscriber constructor(
        private val query: String
    ) : ApiCallback<TribuneSearchResponse> {

        override fun onError(apiError: ApiError) {
            checkTribuneSpecialErrors(apiError)
        }

        /**
         * The SearchResult event fires only when the users list is not null. A null list goes
         * straight to submitQuery.
         */
        override fun onSuccess(response: TribuneSearchResponse) {
            val users = response.users
            if (users != null) {
                analyticsManager.trackEvent(AnalyticEvents.SearchResult(query, "Tribün"))
                if (users.isNotEmpty()) {
                    // The first page starts from "0", so one page of results gives "0".toInt() +
                    // 10 = "10".
                    pageOffset.set((pageOffset.get()?.toInt()?.plus(LIMIT)).toString())
                    view?.clearSearch()
                    view?.appendUsers(users)
                } else {
                    // An empty first page resets the offset and passes the query to submitQuery
                    // instead of showing users.
                    pageOffset.set("0")
                    view?.submitQuery(query)
                }
            } else {
                view?.submitQuery(query)
            }
        }
    }

    /**
     * Handles pages after the first. Results are passed to showUsers rather than to
     * clear-and-append.
     */
    private inner class LoadMoreSearchSubscriber : ApiCallback<TribuneSearchResponse> {
        override fun onError(apiError: ApiError) {
            checkTribuneSpecialErrors(apiError)
        }

        override fun onSuccess(response: TribuneSearchResponse) {
            // This runs before the null check, so a null or empty page stops further loadNextPage
            // calls.
            endReached.set(response.users.isNullOrEmpty())
            val users = response.users
            if (users != null) {
                // The offset also advances on an empty list, but loadNextPage will not send it
                // because endReached is already set. For example, "10" becomes "20".
                pageOffset.set((pageOffset.get()?.toInt()?.plus(LIMIT)).toString())
                view?.showUsers(users)
            }
        }
    }

    companion object {

        /**
         * Page size and offset step, shared by first-page and load-more requests.
         */
        private const val LIMIT = 10
    }
}
