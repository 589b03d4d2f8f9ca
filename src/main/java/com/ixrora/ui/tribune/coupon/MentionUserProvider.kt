/*
 * Feeds the mention popup. Query changes go to SearchListener.onSearch, and results come back
 * through the fragment's suggestionsListener, which init replaces so that each update swaps the
 * adapter's user list and redraws it. Tapping a row passes that user to onClicked. The adapter is
 * stored only once createAdapter runs, so updates that arrive earlier are dropped by the null-safe
 * calls.
 */
package com.ixrora.ui.tribune.coupon

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.widget.edittext.autocompleteEdittext.RecyclerViewPresenter
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

open class MentionUserProvider(
    context: Context, val searchListener: SearchListener?,
    tribuneCouponFragment: TribuneCouponFragment
) : RecyclerViewPresenter<TribuneFeedUser>(context) {
    private var adapter: Adapter? = null

    init {
        // This assignment overwrites any listener the fragment held before, so only the latest
        // provider receives updates.
        tribuneCouponFragment.suggestionsListener =
            object : TribuneCouponFragment.UpdateSuggestionsListener {
                override fun onSuggestionsUpdated(users: ArrayList<TribuneFeedUser>) {
                    adapter?.users = users
                    adapter?.notifyDataSetChanged()
                }

            }
    }


    override fun onQueryChanged(query: CharSequence?) {
        // A null query reaches onSearch as the string "null" through toString().
        searchListener?.onSearch(query.toString())
    }

    override fun createAdapter(): Adapter {
        return Adapter().also {
            adapter = it
        }
    }

    /**
     * Declared inner so that a row click can call onClicked on the enclosing provider.
     */
    inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Replaced as a whole by the suggestions listener, with notifyDataSetChanged after each
         * swap.
         */
        var users: List<TribuneFeedUser> = emptyList()

        override fun getItemCount() = users.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.recycler_item_mention_user, parent, false)
        )

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as Holder
            if (users.isEmpty()) {
                holder.root.setOnClickListener(null)
            } else {
                val user = users[position]
                Glide.with(holder.itemView).load(user.picture).into(holder.avatarView)
                holder.nameView.text = user.username
                // Each bind sets a new listener that captures the user at this position, so a
                // recycled holder reports its current user.
                holder.root.setOnClickListener {
                    this@MentionUserProvider.onClicked(
                        user
                    )
                }
            }

        }

        inner class Holder(val root: View) : RecyclerView.ViewHolder(root) {
            val avatarView: ShapeableImageView =
                root.findViewById(R.id.circleImageView_mention_profile_pic)

            val nameView: TextView = root.findViewById(R.id.appCompatTextViewMentionUserName)
        }
    }

    interface SearchListener {
        fun onSearch(query: String)
    }
}
