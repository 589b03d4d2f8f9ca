/*
 * Carries a filter item and an index to a TimeFilterTabFragment. The constructor writes both into
 * the public bundle, and injectArguments() reads them back from the fragment's arguments, throwing
 * if none were set.
 */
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

    public static void injectArguments(@NonNull TimeFilterTabFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        fragment.setFilter((FilterItem) args.getParcelable("filter"));
        // If the key is absent, getInt yields 0 rather than failing, so the fragment would act as
        // the first tab.
        fragment.index = args.getInt("index");
    }
}
