/*
 * Adapts a list of digital games for a spinner, working from its own copy of the list passed in.
 * Count, items, ids and both kinds of row read only that copy, so later changes to the original
 * list do not appear. setSelectedGame flags games by type or class. The drop-down then collapses a
 * flagged game's row to 1 pixel and hides its icon, while the closed spinner shows only a name.
 * Rows are inflated through a cast to Activity, so the context must be an Activity.
 */
package com.ixrora.ui.jaldaRix.gamesPlay.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGame
import com.ixrora.util.extensions.ViewUtil
import com.bumptech.glide.Glide
import java.util.concurrent.CopyOnWriteArrayList

class JaldaRixPlayAdapter(
    context: Context,
    objects: ArrayList<DigitalGame>,
    selectedGame: String
) : ArrayAdapter<DigitalGame>(context, R.layout.digital_games_spinner, objects) {

    private val mContext: Context = context
    private val layoutResId: Int = R.layout.digital_games_spinner
    /**
     * Row binding and setSelectedGame both read from this copy. Its iteration works on a snapshot,
     * and setting isSelected changes the game objects themselves, not the list.
     */
    private val gameList: CopyOnWriteArrayList<DigitalGame> = CopyOnWriteArrayList(objects)
    private val rowHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** Marks the game of [selectedGame] (its type or class) as the selected one, hidden from the drop-down. */
    fun setSelectedGame(selectedGame: String) {
        // Every game whose gameType or gameClass equals the string exactly is flagged, and all
        // other games are cleared, so zero or several games can end up selected.
        gameList.forEach { it.isSelected = listOf(it.gameType, it.gameClass).contains(selectedGame) }
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return gameList.size
    }

    override fun getItem(position: Int): DigitalGame? {
        return gameList[position]
    }

    override fun getItemId(position: Int): Long {
        // The game's id is widened to Long for the adapter.
        return gameList[position].id.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused when one is given. Otherwise the row is inflated with the
        // parent so that layoutParams is present for the height changes below.
        val itemView = convertView ?: (mContext as Activity).layoutInflater.inflate(
            R.layout.digital_games_selector_row,
            parent,
            false
        )
        try {
            val digitalGame = gameList[position]
            val appCompatTextViewName =
                itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewName)
            val appCompatImageViewIcon =
                itemView.findViewById<AppCompatImageView>(R.id.appCompatImageViewIcon)
            Glide.with(mContext).load(digitalGame.icon).centerInside()
                .into(appCompatImageViewIcon)
            appCompatTextViewName.text = digitalGame.name

            // Both branches set the height and the icon visibility because rows are recycled.
            // Without the unselected branch, a row reused from a selected game would stay 1 pixel
            // high with no icon.
            when (digitalGame.isSelected) {
                true -> {
                    val params: ViewGroup.LayoutParams = itemView.layoutParams
                    params.height = 1
                    itemView.layoutParams = params
                    ViewUtil.setVisibleOrGone(
                        itemView.findViewById<View>(R.id.appCompatImageViewIcon),
                        false
                    )
                }
                false -> {
                    val params: ViewGroup.LayoutParams = itemView.layoutParams
                    params.height = rowHeight
                    itemView.layoutParams = params
                    ViewUtil.setVisibleOrGone(
                        itemView.findViewById<View>(R.id.appCompatImageViewIcon),
                        true
                    )
                }
            }

        } catch (exception: Exception) {
            // Binding errors are only printed, and the row is returned as it is.
            exception.printStackTrace()
        }
        return itemView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The closed spinner shows just the game name in text1 of the spinner layout, whether or
        // not that game is selected.
        val itemView = convertView ?: (mContext as Activity).layoutInflater.inflate(
            layoutResId,
            parent,
            false
        )
        try {
            val digitalGame = gameList[position]
            val textAssetName = itemView.findViewById<AppCompatTextView>(R.id.text1)
            textAssetName.text = digitalGame.name
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return itemView
    }
}
