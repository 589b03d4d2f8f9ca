/*
 * Shows a dismissible dialog listing bonus prizes: a title, two column labels, an OK text and one
 * RecyclerView row per Price. The strings and the list arrive as fragment arguments. initViews
 * copies them into views found through findCachedView, and onDestroyView empties the view cache.
 */
package com.ixrora.ui.chanceGames.drawList.popups

import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.dialogs.DialogContainerLayout
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.domain.usecase.quavoZo.model.Price
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import kotlin.jvm.JvmField
import app.quavozo.popups.BonusInfoClickListener

@FragmentWithArgs
class BonusInfoFragment : BaseDialogFragment() {

    @Arg
    @JvmField
    var title: String = ""

    @Arg
    @JvmField
    var bonusLabel: String = ""

    @Arg
    @JvmField
    var bonusCountLabel: String = ""

    @Arg
    @JvmField
    var okText: String = ""

    @Arg
    @JvmField
    var prizes: ArrayList<Price> = arrayListOf()

    override fun getLayoutResId(): Int {
        return R.layout.layout_dialog_chance_game_bonus_info
    }

    override fun initViews(dialogView: View) {
        (dialogView as DialogContainerLayout).apply {
            // The dismiss listener only calls dismiss(), with no callback to the caller.
            setDismissEnable(true)
            setDismissListener {
                dismiss()
            }
        }

        findCachedView<AppCompatTextView>(R.id.textViewTitle)!!.text = title
        findCachedView<AppCompatTextView>(R.id.textViewBonusLabel)!!.text = bonusLabel
        findCachedView<AppCompatTextView>(R.id.textViewBonusCountLabel)!!.text = bonusCountLabel
        findCachedView<AppCompatTextView>(R.id.textViewOk)!!.text = okText
        // Index 0 marks the OK text; index 1 below marks the container itself.
        findCachedView<AppCompatTextView>(R.id.textViewOk)!!.setOnClickListener(
            BonusInfoClickListener(this, 0)
        )

        findCachedView<DialogContainerLayout>(R.id.dialogContainer)!!.setOnClickListener(
            BonusInfoClickListener(this, 1)
        )

        // The layout manager is set before the adapter; the second lookup is served from
        // viewCache.
        findCachedView<RecyclerView>(R.id.recyclerView)!!.apply {
            layoutManager = LinearLayoutManager(this@BonusInfoFragment.context)
        }

        findCachedView<RecyclerView>(R.id.recyclerView)!!.apply {
            adapter = BonusInfoAdapter(
                prizes
            )

        }
    }

    override fun clearCache() {
        viewCache.clear()
    }

    /**
     * Clearing after the view is destroyed drops references to the old views, so a recreated view
     * is looked up afresh instead of returning stale entries.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        clearCache()
    }

    val viewCache = mutableMapOf<Int, View?>()

    // Finds a view under the fragment's root view and remembers it by id
    fun <T : View?> findCachedView(@IdRes id: Int): T? {
        val cachedValue = viewCache[id]
        if (cachedValue != null) return cachedValue as T
        // view is null before the fragment has a view and after it is destroyed; then nothing is
        // cached and the caller's !! throws.
        val rootView = view

        val targetId = rootView?.findViewById<T>(id)
            ?.runCatching { viewCache[id] = this; this }
            ?.getOrNull()

        return targetId
    }
}
