/*
 * Writes a LiveStreamTabItem into a Bundle under the key "liveStreamTabItem" and reads it back
 * into an EventListFragment's liveStreamTabItem field.
 */
package com.ixrora.ui.livestream.eventlist;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.ui.livestream.eventlist.model.LiveStreamTabItem;

public final class EventListFragmentBuilder {
    public final Bundle args = new Bundle();

    public EventListFragmentBuilder(@NonNull LiveStreamTabItem item) {
        this.args.putParcelable("liveStreamTabItem", item);
    }

    /**
     * The Bundle from args must already be set as the fragment's arguments. If there is no Bundle
     * or no such key, this throws IllegalStateException rather than leaving the field unassigned.
     */
    public static final void injectArguments(@NonNull EventListFragment fragment) {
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
