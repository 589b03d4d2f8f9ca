/*
 * Packs the five bonus-popup values into a Bundle under fixed keys and copies them back onto a
 * BonusInfoFragment's fields. The constructor fills the arguments bundle, and injectArguments
 * reads the fragment's getArguments(), so the key strings in both places must stay identical.
 */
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

    @SuppressWarnings("unchecked")
    public static final void injectArguments(@NonNull BonusInfoFragment bonusInfoFragment) {
        Bundle arguments = bonusInfoFragment.getArguments();
        // Only a missing bundle is rejected; keys are not checked, so an absent string or list
        // comes back as null.
        if (arguments == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        bonusInfoFragment.bonusCountLabel = arguments.getString("bonusCountTitle");
        bonusInfoFragment.bonusLabel = arguments.getString("bonusTitle");
        // The list travels as one Serializable value and is cast back unchecked; anything other
        // than an ArrayList under "list" throws ClassCastException here.
        bonusInfoFragment.prizes = (ArrayList<Price>) arguments.getSerializable("list");
        bonusInfoFragment.okText = arguments.getString("ok");
        bonusInfoFragment.title = arguments.getString("title");
    }
}
