package com.ixrora.ui.chanceGames.drawList.popups;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.domain.usecase.quavoZo.model.Price;

import java.util.ArrayList;

public final class BonusInfoFragmentBuilder {

    public final Bundle arguments = new Bundle();

    public BonusInfoFragmentBuilder(@NonNull String bonusCountTitle, @NonNull String bonusTitle, @NonNull ArrayList<Price> list, @NonNull String ok, @NonNull String title) {
        this.arguments.putString("bonusCountTitle", bonusCountTitle);
        this.arguments.putString("bonusTitle", bonusTitle);
        this.arguments.putSerializable("list", list);
        this.arguments.putString("ok", ok);
        this.arguments.putString("title", title);
    }
}
