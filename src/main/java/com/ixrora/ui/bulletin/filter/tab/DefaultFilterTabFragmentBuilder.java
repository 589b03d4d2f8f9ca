package com.ixrora.ui.bulletin.filter.tab;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.ui.bulletin.filter.model.FilterItem;

public final class DefaultFilterTabFragmentBuilder {
    public final Bundle bundle = new Bundle();

    public DefaultFilterTabFragmentBuilder(@NonNull FilterItem filter,int index, boolean isLiveBulletin, @NonNull String liveMatchKey) {

        bundle.putParcelable("filter", filter);
        bundle.putInt("index", index);
        bundle.putBoolean("isLiveBulletin", isLiveBulletin);
        bundle.putString("liveMatchKey", liveMatchKey);
    }
}
