/*
 * Packs a SportGroupHeader into an argument Bundle, builds a BulletinFilterFragment that carries
 * it, and later copies it back onto the fragment. The constructor fills the bundle before build()
 * attaches it, and injectArguments() must read the same key that the constructor wrote.
 */
package com.ixrora.ui.bulletin.filter.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrora.ui.bulletin.model.SportGroupHeader;

public final class BulletinFilterFragmentBuilder {
    public final Bundle bundle = new Bundle();

    public BulletinFilterFragmentBuilder(@NonNull SportGroupHeader sportGroupHeader) {
        bundle.putParcelable("sportGroupHeader", sportGroupHeader);
    }

    /**
     * Throws when the fragment has no arguments at all. If the bundle lacks the key, getParcelable
     * returns null, and that null is passed to setSportGroupHeader unchanged.
     */
    public static void injectArguments(@NonNull BulletinFilterFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        fragment.setSportGroupHeader((SportGroupHeader) args.getParcelable("sportGroupHeader"));
    }

    @NonNull
    public BulletinFilterFragment build() {
        BulletinFilterFragment fragment = new BulletinFilterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
