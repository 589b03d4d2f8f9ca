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
}
