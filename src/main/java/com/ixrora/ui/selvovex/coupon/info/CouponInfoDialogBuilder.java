/*
 * Carries the display arguments of a CouponInfoDialog in an Android Bundle. Callers fill the
 * bundle through the setters, and build() attaches it to a new dialog. The dialog then calls
 * injectArguments, which hands each key present in the bundle to the matching dialog setter.
 * Setters for absent keys are never called.
 */
package com.ixrora.ui.selvovex.coupon.info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrora.dialogs.component.DialogButton;
import com.ixrora.dialogs.component.DialogIcon;
import com.ixrora.dialogs.component.DialogTitle;

public final class CouponInfoDialogBuilder {
    public final Bundle bundle = new Bundle();

    @NonNull public final CouponInfoDialog build() {
        final CouponInfoDialog fragment = new CouponInfoDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void setIcon(@Nullable final DialogIcon icon) {
        bundle.putParcelable("icon", icon);
    }

    public final void setTitle(@Nullable final DialogTitle title) {
        bundle.putParcelable("title", title);
    }

    public final void setPositiveButton(@Nullable final DialogButton button) {
        bundle.putParcelable("button", button);
    }

    public final void setMessage(@Nullable final String message) {
        // A null message is dropped, so the message key stays absent and injectArguments skips
        // setMessage. A null icon, title or button is still stored under its key and is passed on
        // as null.
        if (message == null) return;
        bundle.putString("message", message);
    }

    public static final void injectArguments(@NonNull final CouponInfoDialog dialog) {
        Bundle args = dialog.getArguments();
        // This is reached when the dialog was not created through build(), since only build()
        // attaches a bundle.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (args.containsKey("icon")) dialog.setIcon(args.getParcelable("icon"));
        if (args.containsKey("title")) dialog.setTitle(args.getParcelable("title"));
        if (args.containsKey("button")) dialog.setButton(args.getParcelable("button"));
        if (args.containsKey("message")) dialog.setMessage(args.getString("message"));
    }
}
