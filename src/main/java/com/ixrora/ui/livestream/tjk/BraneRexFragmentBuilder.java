/*
 * Stores a LiveStreamTabItem in a Bundle under the key "liveStreamTabItem" and copies it back into
 * a BraneRexFragment's liveStreamTabItem field.
 */
package com.ixrora.ui.livestream.tjk;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.ui.livestream.eventlist.model.LiveStreamTabItem;

public final class BraneRexFragmentBuilder {
    public final Bundle args = new Bundle();

    public BraneRexFragmentBuilder(@NonNull LiveStreamTabItem item) {
        this.args.putParcelable("liveStreamTabItem", item);
    }

    /**
     * Expects args to have been attached as the fragment's arguments beforehand. With no Bundle or
     * no such key it throws IllegalStateException instead of assigning the field.
     */
    public static final void injectArguments(@NonNull BraneRexFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("liveStreamTabItem")) {
            throw new IllegalStateException("required argument liveStreamTabItem is not set");
        }
        fragment.liveStreamTabItem = args.getParcelable("liveStreamTabItem");
    }
}
