package com.ixrora.ui.bulletin.filter.tab;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.ui.bulletin.filter.model.FilterItem;

public final class TimeFilterTabFragmentBuilder {
    public final Bundle bundle = new Bundle();

    public TimeFilterTabFragmentBuilder(@NonNull FilterItem filter,int index) {

        bundle.putParcelable("filter", filter);
        bundle.putInt("index", index);
    }
}
