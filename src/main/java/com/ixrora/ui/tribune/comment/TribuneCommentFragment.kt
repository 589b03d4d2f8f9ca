/*
 * Shows a feed's comments and a field for writing one. Setup builds the adapter, attaches a paging
 * scroll listener, wires the input and send button, and then asks for the first page. After that
 * the presenter drives the screen. It replaces or extends the list, toggles the loading row and
 * enables or disables sending. The feed id and query come from the arguments set by newInstance.
 */
package com.ixrora.ui.tribune.comment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedComment
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.tribune.comment.adapter.TribuneCommentAdapter
import com.ixrora.ui.tribune.comment.model.CouponComment
import com.ixrora.widget.recyclerview.base.LoadMoreScrollListener
import com.ixrora.widget.recyclerview.base.OnLoadMoreListener

/** All comments of one shared coupon, newest first, paged as the list scrolls, with a field to write one. */
class TribuneCommentFragment : BaseMvpFragment<TribuneCommentContract.Presenter>(), TribuneCommentContract.View,
    CommentItemClickListener {

    /**
     * Created in setupView. Any view callback that arrives before setup would hit an uninitialised
     * property.
     */
    private lateinit var commentAdapter: TribuneCommentAdapter

    /**
     * Read from the arguments on each access. Missing arguments give an empty string.
     */
    private val feedId: String get() = arguments?.getString(ARG_FEED_ID).orEmpty()

    private val query: String get() = arguments?.getString(ARG_QUERY).orEmpty()

    override fun getLayoutId(): Int = R.layout.fragment_tribune_comment

    override fun setupView(view: View) {
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { handleBackPress() }
        commentAdapter = TribuneCommentAdapter(this)
        val layoutManager = LinearLayoutManager(requireContext())
        view.findViewById<RecyclerView>(R.id.recyclerViewComments).apply {
            this.layoutManager = layoutManager
            adapter = commentAdapter
            // When scrolling reaches the end, the scroll listener asks the presenter for the next
            // page with the same feed id and query.
            addOnScrollListener(LoadMoreScrollListener(layoutManager).apply {
                loadMoreListener = object : OnLoadMoreListener {
                    override fun onLoadMore() {
                        presenter.loadComments(feedId, query)
                    }
                }
            })
        }
        val editText = view.findViewById<AppCompatEditText>(R.id.editTextComment)
        // Every edit goes to the presenter, which answers with enableSendButton or
        // disableSendButton.
        editText.doAfterTextChanged { presenter.onCommentTextChanged(it?.toString().orEmpty()) }
        view.findViewById<View>(R.id.buttonSendComment).setOnClickListener {
            presenter.sendComment(query, editText.text?.toString().orEmpty(), feedId)
            // Clearing the field fires the text watcher with an empty string, so the presenter can
            // disable the button again after sending.
            editText.text = null
        }
        // Sending starts disabled until the presenter sees text.
        disableSendButton()
        // The first load runs last, after the adapter and listeners exist to receive the result.
        presenter.loadInitialComments(feedId, query)
    }

    override fun handleBackPress() {
        requireActivity().onBackPressed()
    }

    override fun setLoading(isLoading: Boolean) {
        // Loading is shown as a flag on the adapter rather than as a separate view.
        commentAdapter.loadMoreVisible = isLoading
    }

    override fun showComments(comments: ArrayList<CouponComment>) {
        commentAdapter.replaceItems(comments)
    }

    override fun prependComments(comments: ArrayList<CouponComment>) {
        // Hands the comments to the adapter's addItems.
        commentAdapter.addItems(comments)
    }

    /**
     * True hides the whole comment input, so forbidden commenting also removes the send button.
     */
    override fun setCommentInputEnabled(isCommentForbidden: Boolean) {
        requireView().findViewById<View>(R.id.layoutMakeComment).visibility =
            if (isCommentForbidden) View.GONE else View.VISIBLE
    }

    override fun enableSendButton() {
        requireView().findViewById<View>(R.id.buttonSendComment).isEnabled = true
    }

    override fun disableSendButton() {
        requireView().findViewById<View>(R.id.buttonSendComment).isEnabled = false
    }

    override fun onClickReadMore(comment: CouponComment, position: Int) {
        // The expanded state is kept on the comment model, so the row stays expanded when it is
        // rebound. Only that one position is refreshed.
        comment.expanded = true
        commentAdapter.notifyItemChanged(position)
    }

    override fun onCommentUserClicked(tribuneFeedComment: TribuneFeedComment, feedUser: TribuneFeedUser) {
        // The user id comes from the comment itself; the feedUser argument is not used.
        presenter.onUserClicked(tribuneFeedComment.user.userId)
    }

    companion object {
        const val ARG_FEED_ID = "feedId"
        const val ARG_QUERY = "query"

        @JvmStatic
        fun newInstance(feedId: String, query: String) = TribuneCommentFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_FEED_ID, feedId)
                putString(ARG_QUERY, query)
            }
        }
    }
}
