package com.ixrora.ui.livestream.eventlist;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.ui.livestream.eventlist.model.LiveStreamTabItem;

public final class EventListFragmentBuilder {
    public final Bundle args = new Bundle();

    public EventListFragmentBuilder(@NonNull LiveStreamTabItem item) {
        this.args.putParcelable("liveStreamTabItem", item);
    }
}
