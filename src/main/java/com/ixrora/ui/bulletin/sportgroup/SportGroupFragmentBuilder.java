package com.ixrora.ui.bulletin.sportgroup;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.domain.usecase.bulletin.model.BulletinType;
import com.ixrora.ui.bulletin.model.SportGroupHeader;

public final class SportGroupFragmentBuilder {
    public final Bundle bundle = new Bundle();

    public SportGroupFragmentBuilder(@NonNull BulletinType bulletinType, int index, @NonNull SportGroupHeader sportGroupHeader) {

        bundle.putSerializable("bulletinType", bulletinType);
        bundle.putInt("index", index);
        bundle.putParcelable("sportGroupHeader", sportGroupHeader);
    }
}
