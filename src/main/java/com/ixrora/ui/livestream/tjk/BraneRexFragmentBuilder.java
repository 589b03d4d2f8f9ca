package com.ixrora.ui.livestream.tjk;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.ui.livestream.eventlist.model.LiveStreamTabItem;

public final class BraneRexFragmentBuilder {
    public final Bundle args = new Bundle();

    public BraneRexFragmentBuilder(@NonNull LiveStreamTabItem item) {
        this.args.putParcelable("liveStreamTabItem", item);
    }
}
