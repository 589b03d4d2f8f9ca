/*
 * Shows a dismissible dialog that lists leaderboard entries passed in as fragment arguments, along
 * with a description and a creation-time label. initViews wires the container's dismiss handling,
 * binds the texts and attaches a MiniLeaderBoardAdapter that reports row clicks back to this
 * fragment. A clicked user's Long value is forwarded to dialogCallback, and then the dialog
 * closes.
 */
package com.ixrora.ui.tribune.profile.user.miniLeaderboard

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.dialogs.DialogContainerLayout
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.dialogs.callback.DialogReturnListener
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.TribuneLeaderBoardAdapter
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.model.TribuneLeaderBoardItem
import com.ixrora.ui.tribune.profile.user.miniLeaderboard.adapter.MiniLeaderBoardAdapter
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import kotlin.jvm.JvmField
import kotlinx.android.synthetic.main.layout_dialog_mini_leaderboard.*

@FragmentWithArgs
class MiniLeaderboardDialogFragment : BaseDialogFragment(), TribuneLeaderBoardAdapter.TribuneLeaderBoardItemClickListener {
    @Arg @JvmField var leaderBoardItems = arrayListOf<TribuneLeaderBoardItem>()
    @Arg @JvmField var description: String = ""

    // Must be assigned before any row is clicked, or onUserClicked throws
    // UninitializedPropertyAccessException.
    lateinit var dialogCallback: DialogReturnListener<Long>

    var createdAt: String = ""

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun getLayoutResId() = R.layout.layout_dialog_mini_leaderboard

    override fun initViews(dialogView: View) {
        val rootView: DialogContainerLayout = dialogView as DialogContainerLayout
        rootView.setDismissEnable(true)
        rootView.setDismissListener(this::dismissDialog)
        appCompatImageViewMiniLeaderboardDesc.text = description
        dialogContainerMiniLeaderboard.setOnClickListener { dismissDialog() }
        recyclerViewEventChanges.layoutManager = LinearLayoutManager(context)
        recyclerViewEventChanges.adapter = MiniLeaderBoardAdapter(leaderBoardItems, this)
        // createdAt is copied into the view only once, so it must be set before initViews runs;
        // later changes are not shown.
        appCompatTextViewCreatedAt.text = createdAt
    }

    // Clicks on the mini leaderboard itself are ignored here.
    override fun onMiniLeaderBoardClicked() { }

    override fun onUserClicked(leaderBoardItem: Long) {
        dialogCallback.onResult(leaderBoardItem)
        dismissDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
