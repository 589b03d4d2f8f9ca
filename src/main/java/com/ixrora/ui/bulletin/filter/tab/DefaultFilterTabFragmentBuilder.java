/*
 * Moves a filter item, tab index, live flag and live match key to a DefaultFilterTabFragment
 * through a Bundle. The constructor writes the four keys into the public bundle, which must become
 * the fragment's arguments before injectArguments() copies them back onto its fields and setters.
 */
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

    public static void injectArguments(@NonNull DefaultFilterTabFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        fragment.setFilter((FilterItem) args.getParcelable("filter"));
        // Some keys land under other names: index goes to position, isLiveBulletin goes to
        // liveOnly, and liveMatchKey is passed to setLiveTitle. An absent int reads as 0 and an
        // absent boolean as false.
        fragment.position = args.getInt("index");
        fragment.liveOnly = args.getBoolean("isLiveBulletin");
        fragment.setLiveTitle(args.getString("liveMatchKey"));
    }
}
