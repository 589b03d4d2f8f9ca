package com.ixrora.ui.bulletin.filter.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.ui.bulletin.model.SportGroupHeader;

public final class BulletinFilterFragmentBuilder {
    public final Bundle bundle = new Bundle();

    public BulletinFilterFragmentBuilder(@NonNull SportGroupHeader sportGroupHeader) {
        bundle.putParcelable("sportGroupHeader", sportGroupHeader);
    }
}
