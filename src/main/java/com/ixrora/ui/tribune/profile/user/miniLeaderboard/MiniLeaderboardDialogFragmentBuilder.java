/*
 * Packs a description and a list of leaderboard items into a Bundle under fixed keys, and later
 * copies them back into a MiniLeaderboardDialogFragment's fields. injectArguments reads the
 * fragment's own arguments, so those arguments must be the Bundle built here, with both sides
 * using the "description" and "leaderBoardScores" keys.
 */
package com.ixrora.ui.tribune.profile.user.miniLeaderboard;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.ui.tribune.leaderboard.leaderboardPage.model.TribuneLeaderBoardItem;

import java.util.ArrayList;

public final class MiniLeaderboardDialogFragmentBuilder {
    public final Bundle arguments = new Bundle();

    public MiniLeaderboardDialogFragmentBuilder(@NonNull String description, @NonNull ArrayList<TribuneLeaderBoardItem> leaderBoardScores) {
        arguments.putString("description", description);
        arguments.putSerializable("leaderBoardScores", leaderBoardScores);
    }

    @SuppressWarnings("unchecked")
    public static final void injectArguments(@NonNull MiniLeaderboardDialogFragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            // Thrown only when the fragment has no arguments at all; a Bundle missing one key
            // leaves the matching field null instead.
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        fragment.description = arguments.getString("description");
        // Unchecked cast that matches because the constructor stores an ArrayList under this key.
        fragment.leaderBoardItems = (ArrayList<TribuneLeaderBoardItem>) arguments.getSerializable("leaderBoardScores");
    }
}
