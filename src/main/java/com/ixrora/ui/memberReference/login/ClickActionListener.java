/*
 * A click listener whose behaviour is chosen by an int type fixed at construction, so a single
 * class can serve several screens. onClick switches on that type. With type 0, the soft keyboard
 * is hidden for the clicked view through KeyboardUtil.
 */
package com.ixrora.ui.memberReference.login;

import android.view.View;

import com.ixrora.ui.pools.PoolsFragment;
import com.ixrora.ui.raffle.rafflelist.holders.RaffleListPassiveViewHolder;
import com.ixrora.ui.tribune.comment.viewholder.AllCommentViewHolder;
import com.ixrora.ui.tribune.coupon.viewholder.TribuneFeedUserViewHolder;
import com.ixrora.ui.tribune.createuser.TribuneCreateUserFragment;
import com.ixrora.util.KeyboardUtil;

public final class ClickActionListener implements View.OnClickListener {
    // Selects which of the shared click actions this instance runs.
    public final int type;

    /**
     * The type cannot change after construction, because the field is final, so each listener
     * instance keeps one branch for its whole life.
     */
    public ClickActionListener(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values 0 to 4 select their own case; any other value, including negative ones, falls to
        // the default branch.
        switch (this.type) {
            case 0:
                LoginReferenceFragment.Companion loginCompanion = LoginReferenceFragment.Companion;
                KeyboardUtil.INSTANCE.getClass();
                // Passes the clicked view, so the keyboard is hidden in relation to that view's
                // window.
                KeyboardUtil.hideKeyboard(view);
                return;
            case 1:
                PoolsFragment.Companion poolsCompanion = PoolsFragment.Companion;
                return;
            case 2:
                int defaultValue = RaffleListPassiveViewHolder.DEFAULT_VALUE;
                return;
            case 3:
                return;
            case 4:
                int defaultIndex = TribuneFeedUserViewHolder.defaultIndex;
                return;
            default:
                TribuneCreateUserFragment.Companion createUserCompanion = TribuneCreateUserFragment.Companion;
                return;
        }
    }
}
