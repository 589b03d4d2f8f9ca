/*
 * Moves a bulletin type, an index and a SportGroupHeader to a SportGroupFragment through its
 * argument Bundle. The constructor fills the bundle, build() attaches it to a new fragment, and
 * injectArguments() later reads the values back onto that fragment.
 */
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

    public static void injectArguments(@NonNull SportGroupFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // BulletinType is stored as a Serializable and the header as a Parcelable, so each is read
        // back with the matching getter and then cast. A missing key reads as null.
        fragment.bulletinType = (BulletinType) args.getSerializable("bulletinType");
        fragment.setSportGroupHeader((SportGroupHeader) args.getParcelable("sportGroupHeader"));
    }

    @NonNull
    public SportGroupFragment build() {
        // Uses the no-argument constructor, and every input travels in the arguments Bundle, which
        // Android restores when it recreates the fragment.
        SportGroupFragment fragment = new SportGroupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
