package com.ixrora.ui.chanceGames.drawList.popups;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class QuavoZoWaitingInfoFragmentBuilder {

    public final Bundle arguments = new Bundle();

    public QuavoZoWaitingInfoFragmentBuilder(@NonNull String buttonText, @NonNull String title, @NonNull String waitingText) {
        this.arguments.putString("buttonText", buttonText);
        this.arguments.putString("title", title);
        this.arguments.putString("waitingText", waitingText);
    }
}
